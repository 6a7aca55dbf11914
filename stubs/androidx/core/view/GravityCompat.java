// Stand-in for androidx.core.view.GravityCompat.
package androidx.core.view;

public final class GravityCompat {
    public static final int START = android.view.Gravity.START;
}
