/*
 * Avoids redundant TextView.setText calls. Spanned text is skipped only when equals says it
 * matches the old text; any other text is skipped when it has the same characters.
 */
package text;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Sets a text view's text, skipping the call when the text is unchanged.
 */
public final class TextBindings {
    private TextBindings() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // A null text counts as unchanged when the view already shows empty text.
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(old)) {
                return;
            }
        } else if (text != null && old != null && text.length() == old.length() && text.toString().equals(old.toString())) {
            return;
        }
        view.setText(text);
    }
}
