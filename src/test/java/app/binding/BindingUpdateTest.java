/*
 * Inflates data-binding layouts inside a Robolectric activity. Changes to view models and
 * controller observables must reach the views only after the main looper runs the posted rebind.
 * Three cases are covered: the catalog loading flag, a picture cell's favorite, lock and count
 * state with its click routing, and the detail list filling its adapter and laying out one page
 * per item. setUp builds a fresh activity, inflater and parent for every test.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.g_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.hdgacha.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.catalog.CatalogViewModel;
import detail.DetailAdapter;
import detail.DetailViewModel;
import galranex.NumberFormatter;
import app.model.Item;
import app.wallpaper.PictureItemController;

@RunWith(RobolectricTestRunner.class)
public class BindingUpdateTest {
    private Activity activity;
    private LayoutInflater inflater;
    private FrameLayout parent;
    /**
     * Records listener callbacks as strings so a test can assert which click handler ran.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        inflater = LayoutInflater.from(activity);
        parent = new FrameLayout(activity);
    }

    /**
     * Binding updates after an observable change are posted to the main looper, so idling it
     * stands in for the next frame.
     */
    private static void nextFrame() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int imageResource(android.widget.ImageView view) {
        // Reads which drawable resource the ImageView's drawable was made from, so it can be
        // compared with R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void loadingFlagSwapsProgressBarAndList() {
        CategoryListBinding binding = g_2.c(inflater, R.layout.fragment_catalog, parent, false, null);
        CatalogViewModel viewModel = new CatalogViewModel("http://127.0.0.1:9/", "app", "gacha");
        binding.C(1, viewModel);
        binding.j();
        // While the model still reports loading, the bar shows and the refresh layout is gone.
        assertEquals(View.VISIBLE, binding.loadingBar.getVisibility());
        assertEquals(View.GONE, binding.refreshLayout.getVisibility());

        // The visibility swap waits for nextFrame. The assertion just after this call checks the
        // old state is still shown.
        viewModel.setLoading(false);
        // the rebind is posted, not run at once
        assertEquals(View.VISIBLE, binding.loadingBar.getVisibility());
        nextFrame();
        assertEquals(View.GONE, binding.loadingBar.getVisibility());
        assertEquals(View.VISIBLE, binding.refreshLayout.getVisibility());
    }

    @Test
    public void pictureCellShowsFavoriteLockAndCount() {
        Item item = new Item();
        item.setViewCount(1500);
        item.setRewarded(true);
        PictureItemController.Listener listener = new PictureItemController.Listener() {
            public void onItemClick(String imageUrl, int id, int position) { calls.add("item " + position); }
            public void onDetailClick(Item picture) { calls.add("detail"); }
            public void onFavoriteToggle(Item picture) { calls.add("favorite"); }
            public void onRefresh() { calls.add("refresh"); }
        };
        PictureItemController<PictureItemController.Listener> controller = new PictureItemController<PictureItemController.Listener>(item, listener, 3) { };
        bindings.ItemBinding binding = bindings.ItemBinding.inflate(inflater, parent, false);
        binding.setItem(controller);
        // Before any change, the cell shows the favorite outline icon, the next button and the
        // count label. The label text must equal NumberFormatter.formatCount(1500).
        binding.j();
        assertEquals(R.drawable.ic_round_favorite_border_24, imageResource(binding.favoriteButton));
        assertEquals(View.VISIBLE, binding.nextButton.getVisibility());
        assertEquals(View.VISIBLE, binding.labelText.getVisibility());
        assertEquals(NumberFormatter.formatCount(1500), binding.labelText.getText().toString());

        // a locked picture opens its detail on a tap
        binding.detailContainer.performClick();
        assertEquals("[detail]", calls.toString());

        // None of these controller changes touch the views until nextFrame runs. After that, the
        // filled favorite icon shows and the next button and count label are hidden.
        controller.locked.r = false;
        controller.locked.d();
        controller.favorite.r = true;
        controller.favorite.d();
        controller.likeCount.h(-1);
        nextFrame();
        assertEquals(R.drawable.ic_round_favorite_24, imageResource(binding.favoriteButton));
        assertEquals(View.GONE, binding.nextButton.getVisibility());
        assertEquals(View.GONE, binding.labelText.getVisibility());
    }

    @Test
    public void detailListFillsFromTheViewModelItems() {
        FabMenuBinding binding = g_2.c(inflater, R.layout.fragment_item_detail, parent, false, null);
        DetailViewModel viewModel = new DetailViewModel("http://127.0.0.1:9/", "app", "gacha");
        binding.C(1, viewModel);
        binding.j();
        // The adapter is attached after the first binding pass, so later item changes must still
        // reach it.
        DetailAdapter adapter = new DetailAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);

        // Items added to the view model reach the adapter only on the next frame, so it is still
        // empty straight after the add.
        viewModel.items.addAll(Arrays.asList(new Item(), new Item()));
        assertEquals(0, adapter.items.size());
        nextFrame();
        assertEquals(2, adapter.items.size());
        // The view is measured at exactly 300 by 500 and then laid out, so each page takes the
        // full viewport. With the horizontal manager, the second page starts at x 300 with height
        // 500.
        binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        binding.recyclerView.layout(0, 0, 300, 500);
        // one full-size page per item, side by side
        assertEquals(2, binding.recyclerView.getChildCount());
        View second = binding.recyclerView.getChildAt(1);
        assertEquals(300, second.getLeft());
        assertEquals(500, second.getHeight());
        // Each page's root view holds its ItemImageDetailBinding under the dataBinding tag id.
        assertTrue(second.getTag(R.id.dataBinding) instanceof ItemImageDetailBinding);
    }
}
