// Stand-in for a shrunk (R8-merged) base class in androidx.lifecycle (p_2): it holds a kind tag and
// one pending object q.
package androidx.lifecycle;

public class p_2 {
    public final int p;
    public Object q;

    public p_2(int kind) {
        p = kind;
    }
}
