// Stand-in for androidx.lifecycle.MutableLiveData under its shrunk name q_2.
package androidx.lifecycle;

public class q_2<T> extends MutableLiveData<T> {
}
