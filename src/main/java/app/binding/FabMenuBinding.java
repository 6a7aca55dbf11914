/*
 * Abstract base holding references to a detail screen's views: three action buttons in a menu, a
 * favorite button, a list, the root layout and two count labels. It also has a detail view model
 * slot for a subclass to fill. The constructor stores each given view into a final field, so the
 * subclass decides which array element goes where.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import detail.DetailViewModel;

public abstract class FabMenuBinding extends ViewDataBinding {

    public final FloatingActionButton saveFab;
    public final FloatingActionButton setAsWallpaperFab;
    public final FloatingActionButton shareFab;
    public final ImageButton favoriteButton;
    public final RecyclerView recyclerView;
    public final FloatingActionMenu menu;
    public final RelativeLayout rootLayout;
    public final AppCompatTextView downloadCountText;
    public final AppCompatTextView viewCountText;
    /**
     * This field is not final and not set here; FabMenuDetailBinding assigns it in setVariable.
     */
    public DetailViewModel viewModel;

    /**
     * Arguments are matched by position: save, set-as-wallpaper, share, favorite, list, menu,
     * root, download count, then view count.
     */
    public FabMenuBinding(final Object bindingComponent, final View root, final int localFieldCount, final FloatingActionButton fabSave, final FloatingActionButton fabSetAsWallpaper, final FloatingActionButton fabShare, final ImageButton favoriteButton, final RecyclerView rv, final FloatingActionMenu menu, final RelativeLayout rootLayout, final AppCompatTextView tvDownloadCount, final AppCompatTextView tvViewCount) {
        super(bindingComponent, root, localFieldCount);
        this.saveFab = fabSave;
        this.setAsWallpaperFab = fabSetAsWallpaper;
        this.shareFab = fabShare;
        this.favoriteButton = favoriteButton;
        this.recyclerView = rv;
        this.menu = menu;
        this.rootLayout = rootLayout;
        this.downloadCountText = tvDownloadCount;
        this.viewCountText = tvViewCount;
    }
}
