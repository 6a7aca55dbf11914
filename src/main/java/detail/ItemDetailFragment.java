/*
 * Shows a horizontal list of pictures that snaps to one picture at a time and starts at a given
 * index, with view and download counters, a favourite icon and three floating buttons. X reads the
 * arguments before the base call and uses viewModel after it. createViewModel finds or builds the
 * model in the fragment's store, and onViewCreated wires the list and refreshes the header each
 * time scrolling stops on a new picture. saveImage, which also runs once storage permission is
 * granted, loads the bitmap with Glide and writes it as a JPEG to the media store; rewarded
 * pictures open a dialog instead. The fragment joins the event bus in onAttach and leaves it in
 * b0, taking updated items in between.
 */
package detail;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.y_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.v_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanletec.core.ui.main.MainActivity;
import com.lanletec.hdgacha.R;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import eventbus.m_2;

import galranex.AdCounter;
import galranex.InterstitialAdManager;
import galranex.NumberFormatter;
import galranex.PictureRequestSender;

import app.dialogs.PictureDialogFragment;

import app.binding.FabMenuBinding;
import app.model.Item;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemDetailFragment extends BaseFragment implements ItemViewState.ItemListener,
        PictureDialogFragment.PictureDialogListener {
    /**
     * Only this request code is handled in onRequestPermissionsResult; other codes fall through
     * and do nothing.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 0;

    /**
     * Empty bundle, created in onViewCreated, that is sent with every image_save analytics event.
     */
    public Bundle extras;
    public FirebaseAnalytics analytics;

    public FabMenuBinding binding;
    public ArrayList<Item> items;
    /**
     * Start index from the arguments. The list scrolls to it, and the argument list's entry there
     * fills the header at first.
     */
    public int position;
    /**
     * Total for the toolbar title. For example, with position 2 and 10 items the title gets the
     * values 3 and 10.
     */
    public int itemCount;
    public DetailViewModel viewModel;
    public DetailAdapter adapter;
    /**
     * Last position handled by the scroll listener. It starts at NO_POSITION, so the first idle
     * stop on any picture refreshes the header, and repeated stops on the same picture do nothing.
     */
    public int currentPosition = RecyclerView.NO_POSITION;


    /**
     * Stores the list and the start index under items and position, which X reads back. The index
     * is not checked here, so an index outside the list fails later in onViewCreated.
     */
    public static ItemDetailFragment newInstance(ArrayList<Item> items, int position) {

        Bundle args = new Bundle();
        args.putSerializable("items", items);
        args.putInt("position", position);

        ItemDetailFragment fragment = new ItemDetailFragment();
        fragment.z0(args);
        return fragment;
    }

    /**
     * Looks up the model in this fragment's store under a fixed prefix plus the class's canonical
     * name. An existing DetailViewModel is reused; otherwise the factory builds one and it takes
     * that key.
     */
    @Override
    public BaseViewModel createViewModel() {
        DetailViewModel.Factory factory = new DetailViewModel.Factory(baseUrl, getAppPackageName(), gameName);
        ViewModelStore store = q();
        String canonicalName = DetailViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so no key could be built for them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String viewModelName = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel viewModel = store.a.get(viewModelName);
        // A stored model of the right type is kept as it is; the factory is only given it through
        // b when the factory is an e0_2.
        if (DetailViewModel.class.isInstance(viewModel)) {
            if ((Object) factory instanceof e0_2) {
                ((e0_2) (Object) factory).b(viewModel);
            }
        } else {
            if ((Object) factory instanceof c0_2) {
                viewModel = ((c0_2) (Object) factory).c(viewModelName, DetailViewModel.class);
            } else {
                viewModel = factory.a(DetailViewModel.class);
            }
            // Any model pushed out of the key has a() called on it, because the store no longer
            // holds it.
            ViewModel oldViewModel = store.a.put(viewModelName, viewModel);
            if (oldViewModel != null) {
                oldViewModel.a();
            }
        }
        // Also assigned to the field, which X and onViewCreated rely on.
        return this.viewModel = (DetailViewModel) viewModel;
    }

    /**
     * Reads the index from U0 on the layout manager and looks it up in the adapter's list, not the
     * argument list. It returns null when there is no layout manager or the index is NO_POSITION.
     */
    public final Item getCurrentItem() {
        final LinearLayoutManager rvLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (rvLayoutManager != null) {
            int position = rvLayoutManager.U0();
            return position == RecyclerView.NO_POSITION ? null : adapter.items.get(position);
        }
        return null;
    }

    @Override
    public void onAttach(Context context) {
        // Registers before the base attach runs. b0 removes the registration, so
        // onMessageCountChange receives events only between the two calls.
        je.b_2.b().j(this);
        super.onAttach(context);
    }

    @Override
    public void X(Bundle savedInstanceState) {
        // Both values come from the bundle built in newInstance and must be read before super.X
        // runs.
        items = (ArrayList<Item>) s0().getSerializable("items");
        position = s0().getInt("position");
        super.X(savedInstanceState);
        // Depends on viewModel having been set by the time super.X returns.
        viewModel.setView(this);
        // Built once per fragment instance, before any view exists, and attached to the list at
        // the end of onViewCreated.
        adapter = new DetailAdapter();
        adapter.listener = this;
    }

    @Override
    public void b0() {
        // Unregister this fragment from the event bus.
        je.b_2 eventBus = je.b_2.b();
        // For each event type this fragment subscribed to, its entries are removed from that
        // type's list. The index and size step back after each removal so the next entry is not
        // skipped: for [A, this, this], index 1 is removed twice.
        synchronized (eventBus) {
            List subscribedTypes = eventBus.b_4.get(this);
            if (subscribedTypes != null) {
                for (Class eventType : (List<Class>) subscribedTypes) {
                    List subscriptions = eventBus.a.get(eventType);
                    if (subscriptions != null) {
                        int size = subscriptions.size();
                        for (int i = 0; i < size; i++) {
                            m_2 subscription = (m_2) subscriptions.get(i);
                            if (subscription.a == this) {
                                subscription.c = false;
                                subscriptions.remove(i);
                                i--;
                                size--;
                            }
                        }
                    }
                }
                // The fragment's own list of types is dropped once its subscriptions are gone.
                eventBus.b_4.remove(this);
            } else {
                // Unregistering something that was not registered only logs a warning and throws
                // nothing.
                eventBus.p.a(Level.WARNING,
                        "Subscriber to unregister was not registered before: " + getClass());
            }
        }
        // Drops the references to the activity and the callbacks, then sets T.
        if (activity != null) {
            activity = null;
        }
        if (callbacks != null) {
            callbacks = null;
        }
        T = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STORAGE_PERMISSION:
                boolean granted = false;
                // An empty result array counts as denied; otherwise every entry must be granted
                // before saving goes ahead.
                if (grantResults.length != 0) {
                    granted = true;
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            granted = false;
                            break;
                        }
                    }
                }
                if (granted) {
                    saveImage();
                } else {
                    boolean shouldShowRationale = false;

                    // Asks the host, through k, whether any listed permission needs a rationale;
                    // with no host the answer is false.
                    for (String permission : StoragePermissions.PERMISSIONS) {
                        y_2 host = I;
                        if (host != null ? host.k(permission) : false) {
                            shouldShowRationale = true;
                            break;
                        }
                    }
                    // When no permission needs a rationale, a dialog with allow and cancel buttons
                    // is shown, and the allow listener is given this fragment. When one does,
                    // nothing is shown here.
                    if (!shouldShowRationale) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(t0());
                        builder.a.d = getString(R.string.give_permission_title);
                        builder.a.f = getString(R.string.give_permission_message);
                        builder.c(getString(R.string.allow),
                                new AllowPermissionClickListener(this));
                        builder.b(getString(R.string.cancel), CancelClickListener.INSTANCE);
                        AlertDialog dialog = builder.a();
                        dialog.show();
                    }
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Narrows the base class's binding to the FAB menu type; this field is the one used from
        // here on.
        binding = (FabMenuBinding) super.binding;

        // Each listener class takes this fragment and an index that picks its action, so
        // FabClickListener 0 and 1 and ActionClickListener 0 and 1 are four separate actions.
        binding.setAsWallpaperFab.setOnClickListener(new FabClickListener(this, 0));
        binding.shareFab.setOnClickListener(new ActionClickListener(this, 0));
        binding.saveFab.setOnClickListener(new FabClickListener(this, 1));

        analytics = FirebaseAnalytics.getInstance(t0());
        extras = new Bundle();

        // Counted from the argument list, so the title total does not follow later changes to the
        // adapter's list.
        itemCount = items.size();

        // The view model outlives the view: filled once.
        if (viewModel.items.isEmpty()) viewModel.items.addAll(items);

        b0_2 snapHelper;
        snapHelper = new v_2();
        // A horizontal, non-reversed layout with a snap helper attached settles each fling on one
        // picture, and f0 then moves to the start index.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(t0(), RecyclerView.HORIZONTAL, false));
        snapHelper.a(binding.recyclerView);
        binding.recyclerView.f0(position);


        Item item = items.get(position);

        // A value of -1 in either counter means the counts are unknown. Both labels are then
        // hidden and the toolbar title is left unchanged.
        if (item.getViewCount() != -1 && item.getDownloadCount() != -1) {
            binding.downloadCountText.setText(NumberFormatter.formatCount(item.getViewCount()));
            binding.viewCountText.setText(NumberFormatter.formatCount(item.getDownloadCount()));
            ((MainActivity) activity).setToolbarTitle(getString(R.string.x_of_x, position + 1, itemCount));
        } else {
            binding.downloadCountText.setVisibility(View.GONE);
            binding.viewCountText.setVisibility(View.GONE);
        }

        // The icon follows the item's featured flag: filled when it is true, outline otherwise.
        if (item.featured)
            binding.favoriteButton.setImageResource(R.drawable.ic_round_favorite_24); else
            binding.favoriteButton.setImageResource(R.drawable.ic_round_favorite_border_24);

        // Update the picture title when scrolling between pictures.
        binding.recyclerView.h(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Acts only once scrolling stops, and only when the index from U0 differs from the
                // last one handled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    final LinearLayoutManager rvLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (rvLayoutManager != null) {
                        int position = rvLayoutManager.U0();
                        if (position != RecyclerView.NO_POSITION && currentPosition != position) {
                            currentPosition = position;
                            List<Item> pictures = adapter.items;
                            final Item item = pictures != null ? pictures.get(position) : null;
                            if (item != null) {
                                if (item.getViewCount() != -1 && item.getDownloadCount() != -1) {
                                    // The labels are made visible again because an earlier picture
                                    // with -1 counts may have hidden them.
                                    binding.downloadCountText.setVisibility(View.VISIBLE);
                                    binding.viewCountText.setVisibility(View.VISIBLE);
                                    binding.downloadCountText.setText(NumberFormatter.formatCount(item.getViewCount()));
                                    binding.viewCountText.setText(NumberFormatter.formatCount(item.getDownloadCount()));
                                    ((MainActivity) activity).setToolbarTitle(getString(R.string.x_of_x, position + 1, itemCount));
                                } else {
                                    binding.downloadCountText.setVisibility(View.GONE);
                                    binding.viewCountText.setVisibility(View.GONE);
                                }

                                if (item.featured) {
                                    binding.favoriteButton.setImageResource(R.drawable.ic_round_favorite_24); } else {
                                    binding.favoriteButton.setImageResource(R.drawable.ic_round_favorite_border_24);
                                }

                                // Reports the newly shown picture with type 0; saving sends type 1
                                // for the same id.
                                PictureRequestSender.sendPictureRequest(baseUrl, getAppPackageName() , item.id, 0);
                            }
                            // Incremented on every change of picture, even when the adapter list
                            // is null.
                            AdCounter.increment();
                        }
                    }
                }
            }
        });

        // Uses index 1 of the same listener class as the share button.
        binding.favoriteButton.setOnClickListener(new ActionClickListener(this, 1));
        // The adapter is attached last, after the scroll to the start index was requested.
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Passes the call to the host, which must be a MainActivity or the cast fails.
     */
    @Override
    public void showInterstitial(Item item) {
        ((MainActivity) activity).showInterstitial(item);
    }

    public void saveImage() {

        // Runs before the item checks, so it counts every save attempt, including rewarded
        // pictures and a null current item.
        InterstitialAdManager.showEveryTenth(r0());

        final Item item = getCurrentItem();

        if (item != null) {
            // Rewarded pictures are not saved here; they open the picture dialog instead.
            if (!item.isRewarded()) {

                PictureRequestSender.sendPictureRequest(baseUrl, getAppPackageName(), item.id, 1);

                // The activity is taken now, so the save still ends if this screen is left first.
                final Context context = t0();
                // Loads the image as a Bitmap through k() and hands it to the target below, whose
                // c receives the loaded object.
                RequestBuilder<Bitmap> request = Glide.with(context)
                        .k()
                        .load(item.image);

                request.into(new c4.c_2() {
                    @Override
                    public void c(Object o, d4.b_2 transition) {
                        Bitmap bitmap = (Bitmap) o;
                        Uri uri = null;
                        Uri uriTarget = null;

                        ContentResolver resolver = context.getContentResolver();

                        // The current millisecond clock value is both title and display name, so
                        // two saves in the same millisecond share a name.
                        String fileNameJpg = String.valueOf(System.currentTimeMillis());

                        ContentValues contentValues = new ContentValues();

                        contentValues.put(MediaStore.Images.Media.TITLE, fileNameJpg);
                        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileNameJpg);
                        contentValues.put(MediaStore.Images.Media.DESCRIPTION, "");
                        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, so the division
                        // is done only here.
                        contentValues.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                        }

                        try {

                            // Insert creates the media entry first; the image bytes are written
                            // into it afterwards.
                            uriTarget = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                            if (uriTarget != null) {
                                // A null bitmap would leave an empty entry, so the entry is
                                // deleted instead.
                                if (bitmap != null) {
                                    try (OutputStream imageOutStream = resolver.openOutputStream(uriTarget)) {
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageOutStream);
                                    }
                                    uri = uriTarget;
                                } else {
                                    resolver.delete(uriTarget, null, null);
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while writing deletes the partly written entry, and uri
                            // stays null so no success is reported.
                            if (uriTarget != null) {
                                resolver.delete(uriTarget, null, null);
                            }
                        }

                        if (uri != null) {
                            // Only a written picture is reported and counted. The label shows the
                            // incremented count, and the item is then given that same count.
                            Toast.makeText(context, context.getString(R.string.done), Toast.LENGTH_SHORT).show();

                            binding.viewCountText.setText(NumberFormatter.formatCount(item.getDownloadCount() + 1));
                            item.setDownloadCount(item.getDownloadCount() + 1);
                        }
                        // binding.menu.a(true) runs whether or not the write succeeded.
                        binding.menu.a(true);
                    }

                    @Override
                    public void i(Drawable placeholder) {
                    }


                }, null, request, f4.e_2.a);
                // Logged right after the load starts and before anything is written, so it records
                // the attempt, not a finished save.
                analytics.logEvent("image_save", extras);
            } else {
                showPictureDialog(item);
            }
        }
    }

    /**
     * Sends the item in the arguments under picture, sets this fragment as listener, and shows the
     * dialog through w() with the dialog's TAG.
     */
    public void showPictureDialog(Item item) {
        Bundle args = new Bundle();
        args.putSerializable("picture", item);
        PictureDialogFragment dialog = new PictureDialogFragment();
        dialog.z0(args);
        dialog.listener = this;
        dialog.J0(w(), PictureDialogFragment.TAG);
    }

    /**
     * Runs on the main thread for each Item posted on the bus. The change is marked not rewarded
     * and replaces the first entry with the same id; an id that is not in the list changes
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountChange(Item change) {
        change.setRewarded(false);

        for (int i = 0; i < adapter.items.size(); i++) {
            if (adapter.items.get(i).id.equals(change.id)) {
                if (adapter.items.size() > i) {
                    adapter.items.set(i, change);
                    adapter.notifyItemChanged(i);
                }
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_item_detail;
    }
}
