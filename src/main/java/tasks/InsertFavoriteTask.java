/*
 * The item is changed on the calling thread before it is queued, so timestamp holds the time
 * execute was called, in epoch milliseconds, not the time of the insert.
 */
package tasks;

import dao.FavoriteDao;
import galranex.ExecutorHolder;
import app.model.Item;

/**
 * Stores a favorite on the IO executor, stamped with the time it was added.
 */
public class InsertFavoriteTask {

    public final FavoriteDao favoriteDao;

    public InsertFavoriteTask(FavoriteDao favoriteDao) {
        this.favoriteDao = favoriteDao;
    }

    public void execute(Item item) {
        item.timestamp = System.currentTimeMillis();
        ExecutorHolder.getInstance().ioExecutor.execute(() -> favoriteDao.insert(item));
    }
}
