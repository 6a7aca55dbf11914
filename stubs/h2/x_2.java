// Stand-in for androidx.room.RoomOpenHelper (shrunk h2.x_2) with its Delegate (a_2) and
// ValidationResult (b_2): creates the schema, runs the migrations between versions, and on open
// refuses a database whose identity hash or schema does not match.
package h2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class x_2 extends k2.b_2.Callback {

    private final g_2 configuration;
    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public x_2(g_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(k2.a_2 db) {
        // Never writes room_master_table, unlike Room's RoomOpenHelper, whose onCreate stores the
        // identity hash; onOpen then finds no master table and writes it.
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void onUpgrade(k2.a_2 db, int oldVersion, int newVersion) {
        List<i2.b_2> path = findMigrationPath(oldVersion, newVersion);
        // There is no destructive fallback here: a missing path always throws, whereas Room drops
        // and recreates all tables when destructive migration is allowed or migration is not
        // required.
        if (path == null) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found. Please provide the necessary Migration path via"
                    + " RoomDatabase.Builder.addMigration(Migration ...)");
        }
        delegate.e(db);
        for (i2.b_2 migration : path) {
            migration.migrate(db);
        }
        b_2 result = delegate.g(db);
        if (!result.a) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.b);
        }
        delegate.f(db);
        updateIdentity(db);
    }

    @Override
    public void onOpen(k2.a_2 db) {
        boolean hasMasterTable;
        try (Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?",
                new Object[] {"room_master_table"})) {
            hasMasterTable = cursor.moveToFirst();
        }
        if (hasMasterTable) {
            String found = null;
            try (Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1",
                    new Object[] {42})) {
                if (cursor.moveToFirst()) {
                    found = cursor.getString(0);
                }
            }
            if (!identityHash.equals(found) && !legacyHash.equals(found)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like"
                        + " you've changed schema but forgot to update the version number. You can"
                        + " simply fix this by increasing the version number. Expected identity hash: "
                        + identityHash + ", found: " + found);
            }
        }
        // Validates the schema on every open, unlike Room, which validates here only when
        // room_master_table is absent.
        b_2 result = delegate.g(db);
        if (!result.a) {
            throw new IllegalStateException("The database has an invalid schema: " + result.b);
        }
        if (!hasMasterTable) {
            delegate.f(db);
            updateIdentity(db);
        }
        delegate.d(db);
    }

    private void updateIdentity(k2.a_2 db) {
        db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)",
                new Object[] {42, identityHash});
    }

    /** The shortest chain of migrations from start to end, or null when there is none. */
    private List<i2.b_2> findMigrationPath(int start, int end) {
        List<i2.b_2> path = new ArrayList<>();
        boolean upgrade = end > start;
        while (upgrade ? start < end : start > end) {
            i2.b_2 best = null;
            for (i2.b_2 migration : configuration.migrations) {
                int target = migration.endVersion;
                boolean fits = migration.startVersion == start
                        && (upgrade ? target > start && target <= end : target < start && target >= end);
                if (fits && (best == null || Math.abs(target - start) > Math.abs(best.endVersion - start))) {
                    best = migration;
                }
            }
            if (best == null) {
                return null;
            }
            path.add(best);
            start = best.endVersion;
        }
        return path;
    }

    /** RoomOpenHelper.Delegate: a create tables, b drop tables, c onCreate, d onOpen, e/f before and after a migration, g validate. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(k2.a_2 db);

        public abstract void b(k2.a_2 db);

        public abstract void c(k2.a_2 db);

        public abstract void d(k2.a_2 db);

        public abstract void e(k2.a_2 db);

        public abstract void f(k2.a_2 db);

        public abstract b_2 g(k2.a_2 db);
    }

    /** RoomOpenHelper.ValidationResult: a = valid, b = expected and found. */
    public static class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
