/*
 * Implements FavoriteDao with raw SQL on the pictures table, through the database object it is
 * given. Reads map each row to an Item marked featured. Writes share one helper that wraps each
 * statement in a transaction. getFavorites hands getAll to the invalidation tracker, which reruns
 * it when pictures changes.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import app.model.Item;
import h2.w_2;

public final class PictureDao_Impl implements FavoriteDao {

    private final w_2 __db;

    public PictureDao_Impl(w_2 __db) {
        this.__db = __db;
    }

    @Override
    public LiveData<List<Item>> getFavorites() {
        // Only the pictures table is watched; changes to other tables don't refresh this list.
        return __db.invalidationTracker.createLiveData(new String[] {"pictures"}, this::getAll);
    }

    @Override
    public List<Item> getAll() {
        List<Item> result = new ArrayList<>();
        // Newest first by timestamp; try-with-resources closes the cursor even if mapping a row
        // throws.
        try (Cursor cursor = __db.query("SELECT `id`, `image`, `image_sm`, `timestamp` FROM `pictures`"
                + " ORDER BY `timestamp` DESC", null)) {
            while (cursor.moveToNext()) {
                Item item = new Item();
                // Column indexes follow the SELECT order; the isNull checks keep a null id or
                // timestamp as null instead of 0.
                item.id = cursor.isNull(0) ? null : cursor.getInt(0);
                item.image = cursor.getString(1);
                item.imageSmall = cursor.getString(2);
                item.timestamp = cursor.isNull(3) ? null : cursor.getLong(3);
                // Every row here is a favorite, so its heart shows filled and a tap removes it.
                item.featured = true;
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public void insert(Item item) {
        // INSERT OR REPLACE makes an item whose id already exists overwrite that row rather than
        // fail.
        write("INSERT OR REPLACE INTO `pictures` (`id`,`image`,`image_sm`,`timestamp`) VALUES (?,?,?,?)",
                new Object[] {item.id, item.image, item.imageSmall, item.timestamp});
    }

    @Override
    public void delete(Item item) {
        // Only the id is used; deleting an id that isn't present changes nothing.
        write("DELETE FROM `pictures` WHERE `id` = ?", new Object[] {item.id});
    }

    private void write(String sql, Object[] args) {
        // If execSQL throws, setTransactionSuccessful is skipped, and endTransaction still runs in
        // finally.
        __db.beginTransaction();
        try {
            __db.getDatabase().execSQL(sql, args);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
