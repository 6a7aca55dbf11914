/*
 * execute returns at once and the delete runs later on the shared IO executor, so the caller is
 * not told when it finishes.
 */
package tasks;

import dao.FavoriteDao;
import galranex.ExecutorHolder;
import app.model.Item;

/**
 * Removes a favorite on the IO executor.
 */
public class DeleteFavoriteTask {

    public final FavoriteDao favoriteDao;

    public DeleteFavoriteTask(FavoriteDao favoriteDao) {
        this.favoriteDao = favoriteDao;
    }

    public void execute(Item item) {
        ExecutorHolder.getInstance().ioExecutor.execute(() -> favoriteDao.delete(item));
    }
}
