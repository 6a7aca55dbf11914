// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (shrunk k2.b_2) and its Callback:
// opens the database on first use and tells the callback to create, migrate and open it.
package k2;

public interface b_2 {

    k2.a_2 getWritableDatabase();

    void close();

    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(k2.a_2 db);

        public abstract void onUpgrade(k2.a_2 db, int oldVersion, int newVersion);

        public void onDowngrade(k2.a_2 db, int oldVersion, int newVersion) {
            // Runs onUpgrade, unlike androidx's Callback, whose default onDowngrade throws
            // SQLiteException.
            onUpgrade(db, oldVersion, newVersion);
        }

        public void onOpen(k2.a_2 db) {
        }
    }
}
