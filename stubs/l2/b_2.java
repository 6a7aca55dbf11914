// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper (shrunk l2.b_2): a k2.b_2 over
// android.database.sqlite.SQLiteOpenHelper, handing its events to the k2.b_2.Callback callback.
package l2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import k2.a_2;

public class b_2 implements k2.b_2 {

    private final SQLiteOpenHelper helper;
    private a_2 wrapped;

    public b_2(Context context, String name, k2.b_2.Callback callback, boolean useNoBackupDirectory) {
        // useNoBackupDirectory is ignored, unlike androidx, which then keeps a named database in
        // the no-backup directory; the callback also never gets onConfigure.
        helper = new SQLiteOpenHelper(context, name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    synchronized a_2 wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.database != db) {
            wrapped = new a_2(db);
        }
        return wrapped;
    }

    @Override
    public a_2 getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    @Override
    public void close() {
        helper.close();
    }
}
