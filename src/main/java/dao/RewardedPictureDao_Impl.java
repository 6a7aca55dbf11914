/*
 * Implements RewardedPictureDao with raw SQL. Each insert runs in its own transaction, and getAll
 * maps every row into a Size.
 */
package dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.model.Size;
import h2.w_2;

public final class RewardedPictureDao_Impl implements RewardedPictureDao {

    private final w_2 __db;

    public RewardedPictureDao_Impl(w_2 __db) {
        this.__db = __db;
    }

    @Override
    public void insert(int pictureId) {
        __db.beginTransaction();
        try {
            // The row id is left to the table, and nothing here checks for an existing picture_id,
            // so the same picture can be inserted again.
            __db.getDatabase().execSQL("INSERT INTO `rewarded_picture` (`picture_id`) VALUES (?)",
                    new Object[] {pictureId});
            // Reached only if execSQL returned; endTransaction in finally runs either way.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Size> getAll() {
        List<Size> result = new ArrayList<>();
        // There is no ORDER BY, so rows come back in whatever order SQLite returns them;
        // try-with-resources closes the cursor.
        try (Cursor cursor = __db.query("SELECT `id`, `picture_id` FROM `rewarded_picture`", null)) {
            while (cursor.moveToNext()) {
                Size size = new Size();
                size.width = cursor.getInt(0);
                size.height = cursor.getInt(1);
                result.add(size);
            }
        }
        return result;
    }
}
