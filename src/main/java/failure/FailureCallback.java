/*
 * Declares a callback that receives the exception of a failed operation.
 */
package failure;

public interface FailureCallback {
	void onFailure(Exception error);
}
