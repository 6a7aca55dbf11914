/*
 * Prints the error and hands it to the current thread's uncaught handler when one is returned. A
 * null error becomes a NullPointerException first, so a throwable is always passed.
 */
package hooks;

/** Last stop of an error that no observer can take: it goes to the thread's uncaught handler. */
public final class ErrorHooks {

    public static void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null.");
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
