// Stand-in for androidx.databinding.ObservableList (shrunk name l_2): a list that reports changes.
package androidx.databinding;

import java.util.List;

public interface l_2<T> extends List<T> {
    void addOnListChangedCallback(Runnable callback);

    void removeOnListChangedCallback(Runnable callback);
}
