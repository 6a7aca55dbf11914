// Stand-in for the constraint-layout library's R.styleable (shrunk name x.e_2); h is the
// MotionHelper attribute set (0 animated, 1 helperEnabled), declared in res/values/attrs.xml.
package x;

public final class e_2 {
    public static final int[] h = com.lanletec.hdgacha.R.styleable.MotionHelper;
}
