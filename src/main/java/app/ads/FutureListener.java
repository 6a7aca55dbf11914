/*
 * Receives either a result through setReady or an error through setError.
 */
package app.ads;

public interface FutureListener {
	void setReady(Object result);

	void setError(Throwable error);
}
