/*
 * Receives one b5.a_2 error through a single handleError method.
 */
package adevents;

public interface ErrorHandler {

    void handleError(b5.a_2 error);
}
