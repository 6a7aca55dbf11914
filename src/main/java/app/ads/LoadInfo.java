/*
 * Holds no state; LoadEventRunnable and MediaEventListener pass it along unchanged.
 */
package app.ads;

public final class LoadInfo {
}
