// Stand-in for material's NavigationView: the header (app:headerLayout) sits in the presenter's
// header container w_3.r, followed by one row per item of the menu (app:menu); a row click goes to the
// item-selected listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.lanletec.hdgacha.R;

/**
 * The listener's return value is ignored and no item is ever marked checked; in material's
 * NavigationView a true return shows the item as selected.
 */
public class NavigationView extends FrameLayout {
    public final Presenter w_3 = new Presenter();
    private final LinearLayout content;
    private OnNavigationItemSelectedListener listener;

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    /** NavigationMenuPresenter: r is the header container */
    public final class Presenter {
        public LinearLayout r;
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        w_3.r = new LinearLayout(context);
        w_3.r.setOrientation(LinearLayout.VERTICAL);
        content.addView(w_3.r);
        Menu menu = new PopupMenu(context, this).getMenu();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        int header = a.getResourceId(R.styleable.NavigationView_headerLayout, 0);
        int menuRes = a.getResourceId(R.styleable.NavigationView_menu, 0);
        a.recycle();
        if (header != 0) LayoutInflater.from(context).inflate(header, w_3.r, true);
        if (menuRes != 0) {
            new android.view.MenuInflater(context).inflate(menuRes, menu);
            int pad = Math.round(16 * getResources().getDisplayMetrics().density);
            // Only top-level items get rows, as plain text; material's NavigationView also draws
            // item icons and lists the items of submenus.
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                TextView row = new TextView(context);
                row.setText(item.getTitle());
                row.setTextColor(Color.BLACK);
                row.setPadding(pad, pad, pad, pad);
                row.setOnClickListener(v -> {
                    if (listener != null) listener.onNavigationItemSelected(item);
                });
                content.addView(row);
            }
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
