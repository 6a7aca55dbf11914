/*
 * Binds one entry of an app list. It shows a position label as the title, shows an image, subtitle
 * and count read from the item info held in the entry's observable, and handles a container click.
 * Two observed slots track the item info (bit 0x01) and the label (0x02); setItem marks 0x04 and
 * the constructor marks 0x08. executeBindings rereads an observable only when its own bit, 0x04 or
 * 0x08 is set, then writes the matching views. A container click passes the clicked view and the
 * item info to the entry's listener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import click.ClickHandler;
import com.lanletec.core.ui.moreapp.MoreAppItem;
import com.lanletec.hdgacha.R;
import galranex.ImageLoader;
import info.ItemInfo;
import text.TextBindings;

public class MoreAppItemBinding extends MoreAppItemBaseBinding implements ClickHandler.ClickCallback {

    // views
    public final TextView titleText;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView countText;

    public final View.OnClickListener clickListener;


    public long dirtyFlags = -1L;

    public MoreAppItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // No id table is passed; the five slots are indices 0 to 4, read in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 5, null));
    }

    private MoreAppItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // There are two observed fields: slot 0 for the item info and slot 1 for the position
        // label. Index 0 is the clickable container.
        super(bindingComponent, root, 2, (LinearLayout) bindings[0]);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickHandler(this, 0x01);
        synchronized (this) {
            // 0x08 is in both masks, 0xd and 0xe, so the first pass fills every view and also
            // attaches the click listener.
            dirtyFlags = 0x08;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((MoreAppItem)value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(final MoreAppItem item) {
        this.item = item;
        synchronized (this) {
            // 0x04 is also in both masks, so a new item rereads both observables, while the click
            // listener stays as it is.
            dirtyFlags |= 0x04;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int viewId, final View view) {
        final MoreAppItem item = this.item;
        // Without an item the click is ignored; the view passed on is the clicked container.
        if (item != null) {
            item.listener.onItemClick(view, item.item);
        }
    }

    @Override
    public void executeBindings() {
        // This local shadows the field; the masks below test the copy taken under the lock.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemIndexString = null;
        final MoreAppItem item = this.item;
        String itemItemSubtitle = null;
        String itemItemCount = null;
        String itemItemImageUrl = null;
        ObservableField itemPositionLabel = null;
        ObservableField itemInfo = null;
        ItemInfo itemItem = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x01 | 0x04 | 0x08, meaning the item info changed, the item was replaced, or
            // this is the first pass.
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.observableItem
                    itemInfo = item.observableItem;
                }
                updateRegistration(0, itemInfo);


                if (itemInfo != null) {
                    itemItem = (ItemInfo) itemInfo.get();
                }
                // A null item info leaves count, image URL and subtitle null, and these nulls are
                // still passed to the views below.
                if (itemItem != null) {
                    itemItemCount = itemItem.getCount();
                    itemItemImageUrl = itemItem.getImageUrl();
                    itemItemSubtitle = itemItem.getSubtitle();
                }
            }
            // 0xe = 0x02 | 0x04 | 0x08, so a change to the item info alone (0x01) does not touch
            // the title.
            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    // read item.positionLabel
                    itemPositionLabel = item.positionLabel;
                }
                updateRegistration(1, itemPositionLabel);


                if (itemPositionLabel != null) {
                    itemIndexString = (String) itemPositionLabel.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindings.setText(this.titleText, itemIndexString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Image, subtitle and count refresh together because all three come from the same item
            // info object.
            ImageLoader.loadImage(this.imageView, itemItemImageUrl);
            TextBindings.setText(this.subtitleText, itemItemSubtitle);
            TextBindings.setText(this.countText, itemItemCount);
        }
        // Only the first pass sets the listener, which reads this.item when clicked.
        if ((dirtyFlags & 0x08L) != 0) {
            this.container.setOnClickListener(this.clickListener);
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
                return onChangeItemObservableItem((ObservableField) object, fieldId);
            case 1 :
                return onChangeItemPositionLabel((ObservableField) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeItemObservableItem(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x01;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPositionLabel(ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x02;
            }
            return true;
        }
        return false;
    }
}
