// Stand-in for androidx.databinding.DataBindingUtil (shrunk name g_2): inflates a layout and
// hands its views to the app's mapper (androidx.databinding.DataBinderMapperImpl).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class g_2 {
    /** sDefaultComponent */
    public static e_2 a;
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    /** inflate */
    public static <T extends ViewDataBinding> T c(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attach, DataBindingComponent component) {
        boolean useChildren = parent != null && attach;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attach);
        if (useChildren) {
            return b(component, parent, startChildren, layoutId);
        }
        return bind(component, view, layoutId);
    }

    /** bindToAddedViews: binds the children added to parent from startChildren on. */
    public static <T extends ViewDataBinding> T b(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] views = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            views[i] = parent.getChildAt(i + startChildren);
        }
        @SuppressWarnings("unchecked")
        T binding = (T) sMapper.getDataBinder(component, views, layoutId);
        return binding;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        return (T) sMapper.getDataBinder(component, root, layoutId);
    }
}
