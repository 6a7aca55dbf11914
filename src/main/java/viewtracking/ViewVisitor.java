/*
 * A visitor makes one JSON object per view and walks that view's children, reporting each one to
 * the callback.
 */
package viewtracking;

import android.view.View;

import org.json.JSONObject;

/** Describes one view and hands its children on to a Callback. */
public interface ViewVisitor {
    JSONObject getViewInfo(View view);

    /**
     * ViewTraverser passes the view's own info as viewStack.
     */
    void visitChildren(View view, JSONObject viewStack, Callback callback, boolean isViewSubClass);

    /** Gets each child a visitor hands on. */
    interface Callback {
    }
}
