/*
 * Turns a like into an item click: onLike hands the picture's image, id and list position to the
 * listener's onItemClick.
 */
package app.favorites;

import app.model.Item;

import app.wallpaper.PictureItemController;

public class FavoriteItemAction extends PictureItemController<PictureItemController.Listener> {
    public FavoriteItemAction(Item picture, Listener listener, int position) {
        super(picture, listener, position);
    }

    @Override
    public void onLike() {
        listener.onItemClick(picture.image, picture.id, position);
    }


}
