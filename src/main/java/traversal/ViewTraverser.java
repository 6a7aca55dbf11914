/*
 * Walks the view tree depth first together with the visitor. traverse attaches this view's info to
 * parentInfo, then has the visitor visit the children with this object as the callback and the new
 * info as their parent.
 */
package traversal;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import viewtracking.ViewVisitor;

/** Builds a tree of view infos: each view's info goes into its parent's "childViews", then its children follow. */
public class ViewTraverser implements ViewVisitor.Callback {

    public void traverse(View view, ViewVisitor visitor, JSONObject parentInfo) {
        JSONObject info = visitor.getViewInfo(view);
        try {
            // The "childViews" array is created for the first child, so a view with no children
            // never gets the key.
            JSONArray children = parentInfo.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                parentInfo.put("childViews", children);
            }
            children.put(info);
        } catch (JSONException e) {
            // The checked exception is wrapped so that traverse declares none.
            throw new IllegalStateException(e);
        }
        visitor.visitChildren(view, info, this, true);
    }
}
