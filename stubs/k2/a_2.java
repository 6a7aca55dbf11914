// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (shrunk k2.a_2; n = execSQL): a thin
// handle over a real android.database.sqlite.SQLiteDatabase.
package k2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class a_2 {

    public final SQLiteDatabase database;

    public a_2(SQLiteDatabase database) {
        this.database = database;
    }

    public void n(String sql) {
        database.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    public Cursor query(String sql, Object[] bindArgs) {
        // Binds every argument as text via toString, unlike the framework-backed
        // SupportSQLiteDatabase, which binds each by its type.
        String[] args = new String[bindArgs == null ? 0 : bindArgs.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = bindArgs[i] == null ? null : bindArgs[i].toString();
        }
        return database.rawQuery(sql, args);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }
}
