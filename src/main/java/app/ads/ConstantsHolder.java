/*
 * Holds one TaskExecutor, built with 1 when the class is first loaded and shared by every user.
 */
package app.ads;

public final class ConstantsHolder {
  public static final TaskExecutor defaultExecutor = new TaskExecutor(1);
}
