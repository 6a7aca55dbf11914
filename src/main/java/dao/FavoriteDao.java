/*
 * Declares favorite storage for Items: a live list, a one-off list, insert and delete.
 */
package dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.Item;

/**
 * The favorites, stored in table pictures.
 */
public interface FavoriteDao {

    /** Follows the table: observers get the new list after every change. */
    LiveData<List<Item>> getFavorites();

    List<Item> getAll();

    /** Replaces a row with the same id. */
    void insert(Item item);

    /**
     * Items are matched by id, so fields other than id don't matter here.
     */
    void delete(Item item);
}
