// Stand-in for material's SnackbarContentLayout: the snackbar's row holding its message text view.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF323232);
    }

    public TextView getMessageView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) return (TextView) child;
        }
        // A message view is made on demand here; material's version returns the snackbar_text view
        // it found when inflated.
        TextView message = new TextView(getContext());
        message.setTextColor(Color.WHITE);
        int pad = Math.round(14 * getResources().getDisplayMetrics().density);
        message.setPadding(pad, pad, pad, pad);
        addView(message);
        return message;
    }
}
