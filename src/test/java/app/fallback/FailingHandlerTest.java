/*
 * Checks that FailingHandler.INSTANCE throws NullPointerException for a freshly built Request.
 */
package app.fallback;

import org.junit.Test;

import app.handler.Request;

public class FailingHandlerTest {

    @Test(expected = NullPointerException.class)
    public void everyRequestFails() {
        FailingHandler.INSTANCE.handle(new Request());
    }
}
