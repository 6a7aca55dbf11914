/*
 * Implements RequestHandler with a shared INSTANCE whose handle method never returns normally: it
 * always throws NullPointerException, whatever request it gets.
 */
package app.fallback;

import java.util.Objects;

import app.handler.Request;
import app.handler.RequestHandler;

public final class FailingHandler implements RequestHandler {
    public static final FailingHandler INSTANCE = new FailingHandler();

    @Override
    public final void handle(Request request) {
        Objects.requireNonNull(request);
        Objects.requireNonNull(null);
        throw null;
    }
}
