/*
 * Adds nothing to its superclasses: the constructor and Builder only pass through.
 */
package request;

/**
 * The ad request a signal query is made for (the same thing as b5.e_2 under another name).
 */
public class SignalRequest extends b5.e_2 {

    public SignalRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends b5.e_2.a_2 {
    }
}
