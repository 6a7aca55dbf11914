/*
 * Derives how many grid columns fit across the screen from its width in density-independent
 * pixels.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Column counts of the grids, from the screen width.
 */
public class GridUtils {

    public static int getColumnCount(Context context, int columnWidthDp) {
        // Pixels over density gives the width in dp, which is divided by the column width and
        // truncated; e.g. 1080 px at density 3 is 360 dp, and 360 / 120 gives 3. A zero width
        // gives float infinity, which the cast turns into Integer.MAX_VALUE.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // At least one column, however narrow the screen.
        return Math.max(1, (int) (metrics.widthPixels / metrics.density / columnWidthDp));
    }

    /**
     * Picture grids: three columns on a 360dp phone.
     */
    public static int getSpanCount(Context context) {
        return getColumnCount(context, 120);
    }
}
