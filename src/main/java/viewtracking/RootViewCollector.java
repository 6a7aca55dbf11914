/*
 * Starts a traversal from the window roots that hold the views of registered trackers, rather than
 * from one view. For each tracker whose view is attached, shown and has no fully transparent
 * ancestor, it adds that view's root once and keeps the roots sorted by Z. Each root is then
 * handed, with the wrapped visitor, to the callback, which must be a ViewTraverser.
 */
package viewtracking;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import registry.TrackerRegistry;
import tracker.Tracker;
import traversal.ViewTraverser;
import viewinfo.ViewInfos;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class RootViewCollector implements ViewVisitor {

    public final ViewVisitor visitor;

    public RootViewCollector(ViewVisitor visitor) {
        this.visitor = visitor;
    }

    @Override
    public JSONObject getViewInfo(View view) {
        return ViewInfos.createInfo(0, 0, 0, 0); // Not a real view
    }

    @Override
    public void visitChildren(View view, JSONObject viewStack, ViewVisitor.Callback callback, boolean hasSubView) {
        ArrayList<View> roots = new ArrayList<View>();

        // We keep the sorted list of views for the current tracking views
        TrackerRegistry trackerRegistry = TrackerRegistry.instance;
        // Without a registry, roots stays empty and nothing is traversed.
        if (trackerRegistry != null) {
            Collection<Tracker> trackers = trackerRegistry.getTrackers();
            // IdentityHashMap compares roots by reference, so each root enters the list once,
            // however many tracked views it holds.
            IdentityHashMap<View, View> map = new IdentityHashMap<View, View>(2 * trackers.size() + 3);
            for (Tracker tracker : trackers) {
                View trackedView = tracker.getView();
                if (trackedView != null) {
                    boolean shouldTrack = trackedView.isAttachedToWindow() && trackedView.isShown();
                    if (shouldTrack) {
                        View v = trackedView;
                        while (v != null) {
                            // Any ancestor with alpha exactly 0 hides the tracked view, so the
                            // walk stops at the first such ancestor; otherwise it ends when a
                            // parent is not a View.
                            if (v.getAlpha() == 0.0f) {
                                shouldTrack = false;
                                break;
                            }
                            ViewParent parent = v.getParent();
                            if (parent instanceof View) {
                                v = (View) parent;
                            } else {
                                v = null;
                            }
                        }
                    }

                    if (shouldTrack) {
                        View root = trackedView.getRootView();
                        if (root != null && !map.containsKey(root)) {
                            map.put(root, root);
                            float rootZ = 0;
                            // Below API 21 every Z counts as 0, so roots keep the order in which
                            // they were found.
                            if (Build.VERSION.SDK_INT >= 21) {
                                rootZ = root.getZ();
                            }

                            // Insertion from the end moves left while the previous root's Z is
                            // greater, so roots with equal Z keep their arrival order. For
                            // example, with roots at Z 0 and 4, a new root at Z 2 goes in at index
                            // 1.
                            int i = roots.size();
                            while (i > 0) {
                                float prevZ = 0;
                                View prevRoot = roots.get(i - 1);
                                if (Build.VERSION.SDK_INT >= 21) {
                                    prevZ = prevRoot.getZ();
                                }
                                if (!(prevZ > rootZ)) break;
                                i--;
                            }

                            roots.add(i, root);
                        }
                    }
                }
            }
        }

        // Roots are traversed lowest Z first with the wrapped visitor rather than this collector,
        // so views below each root are walked by that visitor.
        Iterator<View> iter = roots.iterator();
        while (iter.hasNext()) {
            View root = iter.next();
            ((ViewTraverser) callback).traverse(root, visitor, viewStack);
        }
    }

}

// vim: et:ts=4
