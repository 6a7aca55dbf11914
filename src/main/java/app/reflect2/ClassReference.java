/*
 * Wraps a Java Class as a KotlinClass, with equality and hash taken from the wrapped Class object.
 */
package app.reflect2;

import reflect.KotlinClass;

/** A KotlinClass for one Java class; two references to the same class are equal. */
public final class ClassReference implements KotlinClass {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object other) {
        // Compares Class objects by identity, so the same name loaded by two class loaders gives
        // two unequal references.
        return other instanceof ClassReference && jClass == ((ClassReference) other).jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        // The suffix says that only the Java class is available, with no Kotlin reflection data.
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
