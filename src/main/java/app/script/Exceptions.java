/*
 * Rethrows errors the JVM can't recover from, so handlers that catch Throwable still let them
 * through.
 */
package app.script;

/** Rethrows the errors that no observer may swallow. */
public final class Exceptions {

    /**
     * Any other throwable, or null, returns normally for the caller to handle.
     */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
