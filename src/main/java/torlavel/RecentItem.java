/*
 * Wraps one Item, its listener and its list position for a bound row, passing all three to
 * PictureItemController.
 */
package torlavel;

import app.model.Item;

import app.wallpaper.PictureItemController;
import app.wallpaper.PictureItemController.Listener;

public class RecentItem extends PictureItemController<Listener> {

    public RecentItem(Item item, Listener listener, int position) {
        super(item, listener, position);
    }
}
