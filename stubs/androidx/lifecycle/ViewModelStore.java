// Stand-in for androidx.lifecycle.ViewModelStore: `a`, `mMap` and f0_2's `a` are one map.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ViewModelStore extends f0_2 {
    public final Map<String, ViewModel> a = (Map) super.a;
    public final Map<String, ViewModel> mMap = a;

    /** clear: every held model gets onCleared, then the store empties */
    public final void clear() {
        for (ViewModel vm : new ArrayList<>(a.values())) vm.a();
        a.clear();
    }
}
