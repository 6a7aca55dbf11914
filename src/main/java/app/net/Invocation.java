/*
 * Records a reflected method together with the arguments it was called with.
 */
package app.net;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class Invocation {
    public final Method method;
    public final List<?> arguments;

    public Invocation(Method method, List<?> arguments) {
        this.method = method;
        // The list is wrapped in a read-only view, so nothing can change it through this field,
        // though later changes to the caller's list still show.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    @Override
    public String toString() {
        return String.format("%s.%s() %s",
                method.getDeclaringClass().getName(),
                method.getName(),
                arguments);
    }
}
