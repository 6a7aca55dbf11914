/*
 * Base view holder whose subclasses fill their views from an adapter position in bind.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.a0_2 {
    public BaseViewHolder(View view) {
        super(view);
    }

    public abstract void bind(int i);
}
