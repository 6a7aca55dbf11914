/*
 * Chooses a ReflectionFactory once, when the class loads, and hands out class references. The
 * static block tries to load a fuller factory by name and keeps the plain ReflectionFactory if
 * loading, creating or casting fails.
 */
package app.reflect2;

import java.util.Objects;

import reflect.KotlinClass;

public class Reflection {

    public static final ReflectionFactory factory;
    public static final KotlinClass[] emptyClassArray = new KotlinClass[0];

    static {
        ReflectionFactory impl = null;
        // Only these four exception types fall back to the default; any other failure here escapes
        // the static initializer.
        try {
            impl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // full reflection is not available; the default factory is used
        }
        factory = impl == null ? new ReflectionFactory() : impl;
    }

    /**
     * Returns a new ClassReference for jClass on each call, after checking that a factory was set.
     */
    public static KotlinClass createKotlinClass(Class jClass) {
        Objects.requireNonNull(factory);
        return new ClassReference(jClass);
    }
}
