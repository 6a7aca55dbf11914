/*
 * Single click listener class whose constructor picks an action by target type. The action either
 * retries a stateful list, reports a catalog ad click, dismisses a dialog, or calls G0(false,
 * false) on a picture or message dialog fragment. onClick switches on kind and casts target back
 * to the type that its constructor stored.
 */
package app.ui;

import android.view.View;

import app.catalog.CatalogItemModel;
import app.dialogs.MessageDialogFragment;
import app.dialogs.PictureDialogFragment;
import app.listing.CatalogAdapter;

public final class ClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, to a value from 0 to 4, and always paired with the matching
     * target type.
     */
    public final int kind;
    public final Object target;

    public ClickListener(PictureDialogFragment pictureDialogFragment) {
        this.kind = 3;
        this.target = pictureDialogFragment;
    }

    public ClickListener(MessageDialogFragment messageDialogFragment) {
        this.kind = 4;
        this.target = messageDialogFragment;
    }

    public ClickListener(CatalogAdapter.ItemViewHolder itemViewHolder) {
        this.kind = 1;
        this.target = itemViewHolder;
    }

    public ClickListener(StatefulListAdapter.RetryViewHolder retryViewHolder) {
        this.kind = 0;
        this.target = retryViewHolder;
    }

    public ClickListener(androidx.appcompat.app.b_2 dialog) {
        this.kind = 2;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((StatefulListAdapter.RetryViewHolder) this.target).getAdapter().onRetry();
                return;
            case 1: {
                CatalogAdapter adapter = ((CatalogAdapter.ItemViewHolder) this.target).getAdapter();
                CatalogItemModel.CatalogActions catalogActions = adapter.actions;
                // The click is dropped when the adapter has no actions or no item key.
                if (catalogActions != null) {
                    String itemKey = adapter.itemKey;
                    if (itemKey != null) {
                        catalogActions.onAdClicked(itemKey);
                    }
                }
                return;
            }
            case 2: {
                androidx.appcompat.app.b_2 dialog = (androidx.appcompat.app.b_2) this.target;
                // Only a dialog that is showing is dismissed, so one that is already closed is
                // left alone.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 3: {
                PictureDialogFragment pictureDialog = (PictureDialogFragment) this.target;
                pictureDialog.G0(false, false);
                return;
            }
            // Only kind 4 reaches here, since the constructors set no other value.
            default: {
                MessageDialogFragment messageDialog = (MessageDialogFragment) this.target;
                messageDialog.G0(false, false);
                return;
            }
        }
    }
}
