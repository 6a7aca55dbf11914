// Stand-in for androidx.core.widget.ContentLoadingProgressBar: an indeterminate ProgressBar.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Unlike the library class, this stub has no show() or hide() that delay showing and keep the bar
 * up a minimum time.
 */
public class ContentLoadingProgressBar extends ProgressBar {
    public ContentLoadingProgressBar(Context context) {
        super(context);
    }

    public ContentLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
