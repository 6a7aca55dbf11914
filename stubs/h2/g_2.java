// Stand-in for androidx.room.DatabaseConfiguration (shrunk h2.g_2; b = context, c = name) with the
// migrations the database offers.
package h2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class g_2 {

    public final Context b;
    public final String c;
    public final List<i2.b_2> migrations = new ArrayList<>();

    public g_2(Context context, String name) {
        b = context;
        c = name;
    }
}
