/*
 * Holds one TaskHandler, built with 2 when the class is first loaded and shared by every user.
 */
package app.ads;

public final class HandlerHolder {
  public static final TaskHandler handler = new TaskHandler(2);
}
