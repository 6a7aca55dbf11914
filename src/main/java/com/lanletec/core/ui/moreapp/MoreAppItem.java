/*
 * Holds one row of the more-apps list for binding: its item, an observable holder of an item, an
 * observable position label and a click listener.
 */
package com.lanletec.core.ui.moreapp;

import android.view.View;

import androidx.databinding.ObservableField;

import info.ItemInfo;

/**
 * Row state of the more-apps list (MoreAppItemBinding).
 */
public class MoreAppItem {
    public ItemInfo item;
    public ObservableField<ItemInfo> observableItem;
    public ObservableField<String> positionLabel;
    public Listener listener;

    public interface Listener {
        void onItemClick(View view, ItemInfo item);
    }
}
