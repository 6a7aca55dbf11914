// Stand-in for androidx.lifecycle.MutableLiveData: a LiveData that its holder sets (i / postValue).
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {

    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
    }
}
