// Stand-in for androidx.appcompat.app.ActionBar: hands on to the framework action bar of the toolbar.
package androidx.appcompat.app;

/**
 * This class is concrete and delegates to the framework bar, whereas the androidx ActionBar is
 * abstract.
 */
public class ActionBar {
    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void m(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** setTitle */
    public void r(CharSequence title) {
        bar.setTitle(title);
    }

    public static ActionBar of(android.app.ActionBar bar) {
        return bar == null ? null : new ActionBar(bar);
    }
}
