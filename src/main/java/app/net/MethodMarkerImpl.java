/*
 * Hand-built instance of the MethodMarker annotation, shared through INSTANCE.
 */
package app.net;

import java.lang.annotation.Annotation;

public final class MethodMarkerImpl implements MethodMarker {

    public static final MethodMarker INSTANCE = new MethodMarkerImpl();

    @Override
    public Class<? extends Annotation> annotationType() {
        return MethodMarker.class;
    }

    /**
     * Equal to any MethodMarker, since there are no members to compare; hashCode is 0 because the
     * Annotation contract sums member hashes and there are none.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof MethodMarker;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "@" + MethodMarker.class.getName() + "()";
    }
}
