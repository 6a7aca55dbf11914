// Stand-in for RxJava 2's functions.Action (shrunk name).
package qc;

public interface a_2 {
    void run() throws Exception;
}
