// Stand-in for RxJava 2's RxJavaPlugins (shrunk name); hooks.ErrorHooks does the work.
package bd;

import hooks.ErrorHooks;

public final class a_2 {

    /** onError */
    public static void b(Throwable error) {
        ErrorHooks.onError(error);
    }
}
