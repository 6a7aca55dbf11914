package app.wallpaper;

import java.util.List;

import app.model.Item;
import app.model.Size;

/**
 * Provides the list of pictures to fragments to display.
 */
public interface PictureSource {

    /**
     * @return the list of pictures to display.
     */
    List<Item> getPictures();

    /**
     * May be null or empty; WallpaperViewModel checks both before use.
     */
    List<Size> getFavorites();

}
