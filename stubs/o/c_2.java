// Stand-in for RxJava 2's exceptions.Exceptions (shrunk name); app.script.Exceptions does the work.
package o;

import app.script.Exceptions;

public final class c_2 {

    /** throwIfFatal */
    public static void c(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
