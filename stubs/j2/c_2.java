// Stand-in for androidx.room.util.DBUtil (shrunk j2.c_2; a = dropFtsSyncTriggers): drops the
// triggers Room keeps FTS tables in sync with, before a migration's result is validated.
package j2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {

    public static void a(k2.a_2 db) {
        List<String> triggers = new ArrayList<>();
        // LIKE ignores ASCII case and reads _ as any character, unlike Room's startsWith check.
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name LIKE ?",
                new Object[] {"room_fts_content_sync_%"})) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            db.n("DROP TRIGGER IF EXISTS `" + trigger + "`");
        }
    }
}
