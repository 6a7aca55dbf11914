// Stand-in for androidx.room.RoomDatabase (shrunk h2.w_2; a = the open database, g = callbacks,
// k = init the invalidation tracker, c/d/e/f/g the generated hooks): opens the database on first
// use off the main thread and tells the tracker when a write transaction ends.
package h2;

import android.database.Cursor;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class w_2 {

    static final Executor QUERY_EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "room-query");
        thread.setDaemon(true);
        return thread;
    });

    public volatile k2.a_2 a;
    public List<Callback> g;
    public final n_2 invalidationTracker;
    public final Executor queryExecutor = QUERY_EXECUTOR;
    private k2.b_2 openHelper;

    public w_2() {
        invalidationTracker = c();
    }

    public void init(g_2 configuration) {
        configuration.migrations.addAll(e(new HashMap<>()));
        openHelper = d(configuration);
    }

    public void k(k2.a_2 db) {
        invalidationTracker.init(db);
    }

    public abstract k2.b_2 d(g_2 configuration);

    public abstract n_2 c();

    public abstract List<i2.b_2> e(Map<Class<? extends i2.a_2>, i2.a_2> autoMigrationSpecs);

    public abstract Set<Class<? extends i2.a_2>> f();

    public abstract Map<Class<?>, List<Class<?>>> g();

    public k2.a_2 getDatabase() {
        // Checked on every access with no way to allow it; Room checks in its query and
        // transaction methods and skips the check when allowMainThreadQueries was set.
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since"
                    + " it may potentially lock the UI for a long period of time.");
        }
        return openHelper.getWritableDatabase();
    }

    public Cursor query(String sql, Object[] args) {
        return getDatabase().query(sql, args);
    }

    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        k2.a_2 db = getDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            invalidationTracker.refreshVersionsAsync();
        }
    }

    public boolean isOpen() {
        k2.a_2 db = a;
        return db != null && db.database.isOpen();
    }

    public void close() {
        openHelper.close();
    }

    /** RoomDatabase.Callback: a = onOpen. */
    public abstract static class Callback {
        /**
         * Only onOpen is offered; Room's Callback also has onCreate and onDestructiveMigration.
         */
        public void a(k2.a_2 db) {
        }
    }
}
