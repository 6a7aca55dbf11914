// Stand-in for androidx.room.InvalidationTracker (shrunk h2.n_2): temp triggers mark a table as
// changed on every write; after each write transaction the changed tables are read back and their
// observers told, so LiveData made by createLiveData queries again.
package h2;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class n_2 {

    private final w_2 database;
    private final String[] tableNames;
    private final List<WeakReference<Observer>> observers = new CopyOnWriteArrayList<>();
    private final AtomicBoolean pendingRefresh = new AtomicBoolean(false);

    /** The shadow (FTS) and view table maps are empty for this app's schema. */
    public n_2(w_2 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables,
            String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }

    void init(k2.a_2 db) {
        db.n("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log"
                + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int id = 0; id < tableNames.length; id++) {
            // Triggers are made for every table up front and kept; Room creates them only for
            // tables that have observers and drops them when the last observer goes.
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", new Object[] {id});
            for (String operation : new String[] {"INSERT", "UPDATE", "DELETE"}) {
                db.n("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames[id] + "_"
                        + operation + "` AFTER " + operation + " ON `" + tableNames[id]
                        + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = "
                        + id + " AND invalidated = 0; END");
            }
        }
    }

    /** Held weakly: the observer lives as long as whoever made it keeps it. */
    public void addObserver(Observer observer) {
        // Room's addObserver keeps a strong reference until removeObserver; only its
        // addWeakObserver holds weakly, as this one does.
        observers.add(new WeakReference<>(observer));
    }

    void refreshVersionsAsync() {
        if (pendingRefresh.compareAndSet(false, true)) {
            database.queryExecutor.execute(this::refreshVersions);
        }
    }

    private void refreshVersions() {
        pendingRefresh.set(false);
        // A closed database is not opened again just to look for changes.
        if (!database.isOpen()) {
            return;
        }
        Set<String> invalidated = new HashSet<>();
        k2.a_2 db = database.getDatabase();
        // In a transaction, so the temp table is read on the connection whose triggers wrote it.
        db.beginTransaction();
        try {
            try (Cursor cursor = db.query("SELECT table_id FROM room_table_modification_log WHERE invalidated = ?",
                    new Object[] {1})) {
                while (cursor.moveToNext()) {
                    invalidated.add(tableNames[cursor.getInt(0)]);
                }
            }
            if (!invalidated.isEmpty()) {
                db.execSQL("UPDATE room_table_modification_log SET invalidated = ? WHERE invalidated = ?",
                        new Object[] {0, 1});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        for (WeakReference<Observer> reference : observers) {
            Observer observer = reference.get();
            if (observer == null) {
                observers.remove(reference);
            } else if (!java.util.Collections.disjoint(observer.tables, invalidated)) {
                // The observer gets every invalidated table; Room passes each observer only the
                // invalidated tables it watches.
                observer.onInvalidated(invalidated);
            }
        }
    }

    /** A LiveData of compute's result, computed off the main thread while observed and again after each change to tables. */
    public <T> LiveData<T> createLiveData(String[] tables, Callable<T> compute) {
        // Table names are not checked, so an unknown name simply never matches; Room throws
        // IllegalArgumentException for a name that is no table or view.
        return new TrackingLiveData<>(tables, compute);
    }

    /** InvalidationTracker.Observer. */
    public abstract static class Observer {
        final Set<String> tables;

        protected Observer(String[] tables) {
            this.tables = new HashSet<>(Arrays.asList(tables));
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    final class TrackingLiveData<T> extends LiveData<T> {
        final Callable<T> compute;
        final AtomicBoolean invalid = new AtomicBoolean(true);
        final AtomicBoolean computing = new AtomicBoolean(false);
        final AtomicBoolean registered = new AtomicBoolean(false);
        final Observer observer;

        TrackingLiveData(String[] tables, Callable<T> compute) {
            this.compute = compute;
            observer = new Observer(tables) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (invalid.compareAndSet(false, true) && hasActiveObservers()) {
                            database.queryExecutor.execute(TrackingLiveData.this::refresh);
                        }
                    });
                }
            };
        }

        @Override
        protected void onActive() {
            database.queryExecutor.execute(this::refresh);
        }

        void refresh() {
            if (registered.compareAndSet(false, true)) {
                addObserver(observer);
            }
            boolean computed;
            do {
                computed = false;
                if (computing.compareAndSet(false, true)) {
                    try {
                        T value = null;
                        while (invalid.compareAndSet(true, false)) {
                            computed = true;
                            value = compute.call();
                        }
                        if (computed) {
                            postValue(value);
                        }
                    } catch (Exception e) {
                        throw new RuntimeException("Exception while computing database live data.", e);
                    } finally {
                        computing.set(false);
                    }
                }
            } while (computed && invalid.get());
        }
    }
}
