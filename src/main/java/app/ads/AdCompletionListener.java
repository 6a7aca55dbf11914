/*
 * Adds nothing to TaskCallback; a TaskCallback under another name.
 */
package app.ads;

public interface AdCompletionListener extends TaskCallback {
}
