/*
 * Binds one game entry in a list. It shows an image from the view model's image URL, a title from
 * its subtitle, and a picture-count description built from its position value, and it handles a
 * click on the card. Each of the three observables has its own slot and dirty bit, and replacing
 * the view model or the first pass marks all three for rereading. executeBindings first computes
 * values for the dirty bits, then applies them to the views. A card click goes through
 * ClickHandler back to onClick, which passes the game to the view model's listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import click.ClickHandler;
import com.lanletec.hdgacha.R;
import app.games.GameItemViewModel;
import galranex.ImageLoader;
import text.TextBindings;

public class ItemCountBinding extends ItemTextBinding implements ClickHandler.ClickCallback {

    /**
     * Index 4 of the view array is found through R.id.view and becomes the divider view.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view, 4);
    }

    // views
    public final CardView cardView;
    public final ImageView imageView;

    /**
     * Built once in the constructor and attached to the card on the first pass only.
     */
    public final View.OnClickListener clickListener;


    /**
     * Dirty bits: 0x01 imageUrl, 0x02 subtitle, 0x04 position, 0x08 view model replaced, 0x10 first
     * pass.
     */
    public long dirtyFlags = -1L;

    public ItemCountBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 5, viewsWithIds));
    }

    private ItemCountBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Three observed slots: 0 imageUrl, 1 subtitle, 2 position. Texts sit at indices 2 and 3, the
        // card at 0 and the image at 1.
        super(bindingComponent, root, 3, (TextView) bindings[2], (TextView) bindings[3], (View) bindings[4]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // ClickHandler gets this binding and id 0x01; onClick ignores the id because only the card
        // is clickable.
        clickListener = new ClickHandler(this, 0x01);
        synchronized (this) {
            // Only the first-pass bit is set. The masks 0x1f, 0x19, 0x1a and 0x1c each include
            // 0x10, so the first pass refreshes every view and sets the click listener.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((GameItemViewModel)value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final GameItemViewModel viewModel) {
        // 0x08 is part of all three masks, so a new view model rereads image, subtitle and
        // position.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x08;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int viewId, final View view) {
        final GameItemViewModel viewModel = this.viewModel;
        // A click before any view model is set does nothing.
        if (viewModel != null) {
            viewModel.listener.onGameClick(viewModel.game);
        }
    }

    @Override
    public void executeBindings() {
        long staticDirtyFlags = 0;
        synchronized (this) {
            staticDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        final GameItemViewModel vM = this.viewModel;
        String itemPictureCountString = null;
        String vMSubtitleR = null;
        String vMImageUrlR = null;
        ObservableInt vMPosition = null;
        ObservableField vMSubtitle = null;
        ObservableField vMImageUrl = null;


        // 0x1f is the union of all five bits; if none is set, nothing needs computing.
        if ((staticDirtyFlags & 0x1fL) != 0) {
            // 0x19 is imageUrl 0x01, model replaced 0x08 and first pass 0x10. A subtitle change
            // (0x02) alone does not reload the image.
            if ((staticDirtyFlags & 0x19L) != 0) {
                if (vM != null) {
                    // read viewModel.imageUrl
                    vMImageUrl = vM.imageUrl;
                }
                // Slot 0 now follows the current imageUrl object, so a later change to it reaches
                // onFieldChange with id 0.
                updateRegistration(0, vMImageUrl);


                if (vMImageUrl != null) {
                    vMImageUrlR = (String) vMImageUrl.get();
                }
            }
            if ((staticDirtyFlags & 0x1aL) != 0) {
                if (vM != null) {
                    // read viewModel.subtitle
                    vMSubtitle = vM.subtitle;
                }
                updateRegistration(1, vMSubtitle);


                if (vMSubtitle != null) {
                    vMSubtitleR = (String) vMSubtitle.get();
                }
            }
            if ((staticDirtyFlags & 0x1cL) != 0) {
                if (vM != null) {
                    // read viewModel.position
                    vMPosition = vM.position;
                }
                updateRegistration(2, vMPosition);


                // A missing view model or position counts as 0 pictures, so the text is still
                // formatted.
                final int pictureCount = vMPosition != null ? vMPosition.get() : 0;
                itemPictureCountString = this.descriptionView.getResources().getString(R.string.x_pictures, Integer.valueOf(pictureCount));
            }
        }
        if ((staticDirtyFlags & 0x10L) != 0) {
            // The listener reads this.viewModel when clicked, so it needs no rebinding when the
            // model changes.
            this.cardView.setOnClickListener(this.clickListener);
        }
        // These masks repeat the compute step's masks, so a view is touched only when its value
        // was recomputed. Values not found stay null and are passed on as null.
        if ((staticDirtyFlags & 0x19L) != 0) {
            ImageLoader.loadImage(this.imageView, vMImageUrlR);
        }
        if ((staticDirtyFlags & 0x1aL) != 0) {
            TextBindings.setText(this.titleView, vMSubtitleR);
        }
        if ((staticDirtyFlags & 0x1cL) != 0) {
            TextBindings.setText(this.descriptionView, itemPictureCountString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPosition((ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelImageUrl(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x01;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x02;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x04;
            }
            return true;
        }
        return false;
    }

}
