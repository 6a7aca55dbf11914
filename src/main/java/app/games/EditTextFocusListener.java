/*
 * Handles focus changes on the request dialog's game-name field by posting an
 * EditTextFocusRunnable built from the fragment and the field, so it runs after the focus change
 * has finished.
 */
package app.games;

import android.view.View;
import android.widget.EditText;

import java.util.Objects;

import app.callbacks.EditTextFocusRunnable;

public final class EditTextFocusListener implements View.OnFocusChangeListener {

    public final GamesFragment fragment;

    public final EditText editText;

    public EditTextFocusListener(GamesFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }


    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Throws NullPointerException at once if no fragment was given.
        Objects.requireNonNull(fragment);
        editText.post(new EditTextFocusRunnable(fragment, editText));
    }
}
