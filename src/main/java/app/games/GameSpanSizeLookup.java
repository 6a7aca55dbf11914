/*
 * Makes row 0, the footer card, span the whole grid width; each game takes one column.
 */
package app.games;

import androidx.recyclerview.widget.GridLayoutManager;

import app.util.GridUtils;

public class GameSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final GamesFragment fragment;

    public GameSpanSizeLookup(GamesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This must match the span count GamesFragment computes with the same 190 argument.
     */
    @Override
    public int getSpanSize(int position) {
        // the first row spans all columns
        return position == 0 ? GridUtils.getColumnCount(fragment.t0(), 190) : 1;
    }
}
