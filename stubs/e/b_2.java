// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle (shrunk e.b_2): the action bar's home
// indicator shows the drawer icon `c` on root screens and the up arrow `d` (theme default) elsewhere.
package e;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class b_2 implements DrawerLayout.DrawerListener {
    private final Activity activity;
    public final DrawerLayout b;
    public final Drawable c;
    public Drawable d;
    public boolean e = true;
    public final int f;
    public final int g;

    public b_2(Activity activity, DrawerLayout drawerLayout, int openDescRes, int closeDescRes) {
        this.activity = activity;
        this.b = drawerLayout;
        this.f = openDescRes;
        this.g = closeDescRes;
        // placeholder drawer icon: a plain white square
        GradientDrawable slider = new GradientDrawable();
        int size = Math.round(18 * activity.getResources().getDisplayMetrics().density);
        slider.setSize(size, size);
        slider.setColor(Color.WHITE);
        // The icon never changes; the library's DrawerArrowDrawable turns into an arrow as the
        // drawer slides.
        this.c = slider;
    }

    /** syncState */
    public void g() {
        if (e) e(c, b.n(GravityCompat.START) ? g : f);
    }

    /** setActionBarUpIndicator */
    public void e(Drawable upDrawable, int contentDescRes) {
        // Always the framework action bar; the library goes through the AppCompat delegate for
        // AppCompat activities.
        android.app.ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setHomeAsUpIndicator(upDrawable);
            bar.setHomeActionContentDescription(contentDescRes);
        }
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        if (e) e(c, g);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        if (e) e(c, f);
    }
}
