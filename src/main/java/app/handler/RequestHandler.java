/*
 * Single-method callback that receives a Request to act on.
 */
package app.handler;

public interface RequestHandler {
    void handle(Request request);
}
