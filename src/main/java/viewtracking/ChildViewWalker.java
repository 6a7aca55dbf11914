/*
 * Reports a view's on-screen position and size as JSON, and passes each direct child of a
 * ViewGroup back to the callback, which must be a ViewTraverser. When isViewSubClass is set and
 * the API level is 21 or higher, children are visited in ascending order of Z; otherwise they are
 * visited in child index order.
 */
package viewtracking;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

import traversal.ViewTraverser;
import viewinfo.ViewInfos;

public class ChildViewWalker implements ViewVisitor {

    /**
     * Reused by every getViewInfo call, so one instance cannot serve two threads at once.
     */
    public final int[] location = new int[2];

    @Override
    public JSONObject getViewInfo(View view) {
        if (view == null) {
            return ViewInfos.createInfo(0, 0, 0, 0); // Not a real view
        }
        final int width = view.getWidth();
        final int height = view.getHeight();

        view.getLocationOnScreen(location);
        return ViewInfos.createInfo(location[0], location[1], width, height);
    }

    @Override
    public void visitChildren(View view, JSONObject viewStack, ViewVisitor.Callback callback, boolean isViewSubClass) {
        // A view that is not a ViewGroup has no children, so nothing is traversed.
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup vg = (ViewGroup) view;
        if (isViewSubClass && Build.VERSION.SDK_INT >= 21) {
            // Visit children grouped by elevation, lowest first
            HashMap<Float, ArrayList<View>> viewsByElevation = new HashMap<Float, ArrayList<View>>();
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                // Children with the same Z share a list and keep their index order within it. For
                // example, children with Z 2, 0 and 2 are visited middle first, then the first,
                // then the third.
                ArrayList<View> list = viewsByElevation.get(child.getZ());
                if (list == null) {
                    list = new ArrayList<View>();
                    viewsByElevation.put(child.getZ(), list);
                }
                list.add(child);
            }
            ArrayList<Float> elevations = new ArrayList<Float>(viewsByElevation.keySet());
            Collections.sort(elevations);
            for (float elevation : elevations) {
                ArrayList<View> views = viewsByElevation.get(elevation);
                for (View child : views) {
                    ((ViewTraverser) callback).traverse(child, this, viewStack);
                }
            }
        } else {
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                ((ViewTraverser) callback).traverse(child, this, viewStack);
            }
        }
    }
}

// vim: et:ts=4
