/*
 * Runnable that shows the soft keyboard for its EditText if the field still has focus when the
 * task runs.
 */
package app.callbacks;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.games.GamesFragment;

/**
 * Opens the soft keyboard for a focused text field, once the field is laid out.
 */
public final class EditTextFocusRunnable implements Runnable {
    public final GamesFragment fragment;
    public final EditText editText;

    public EditTextFocusRunnable(GamesFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void run() {
        // Focus is checked when the task runs, not when it is created, so a field that lost focus
        // in between gets no keyboard.
        if (editText.hasFocus()) {
            InputMethodManager manager = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT is a request the system may decline, for example when a hardware
            // keyboard is attached.
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
