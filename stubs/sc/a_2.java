// Stand-in for RxJava 2's internal.functions.Functions (shrunk name).
package sc;

public final class a_2 {

    /** EMPTY_RUNNABLE */
    public static final Runnable a = () -> { };
}
