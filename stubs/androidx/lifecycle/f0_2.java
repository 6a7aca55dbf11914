// Stand-in for androidx.lifecycle.ViewModelStore under its shrunk name: the key -> model map `a`.
package androidx.lifecycle;

import java.util.HashMap;

public class f0_2 {
    public final HashMap<String, z_2> a = new HashMap<>();
}
