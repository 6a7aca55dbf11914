// Stand-in for androidx.fragment.app.Fragment. FragmentManager drives the real-name hooks
// (onAttach, onCreate, onViewCreated), which hand on to the shrunk ones (W, X, k0), so that classes
// overriding either name run; Y is onCreateView, i0 onStart, b0() onDetach. The fragment and its
// view owner Q() are lifecycle owners (k_2) that LiveData follows.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.k_2;

public class Fragment implements k_2 {
    /** mArguments */
    public Bundle v;
    /** mTag */
    public String N;
    /** mHost, null while detached */
    public y_2 I;
    /** mCalled */
    public boolean T;
    /** mHidden */
    public boolean O;
    /** mLayoutInflater */
    public LayoutInflater b0;

    FragmentManager manager;
    FragmentManager childManager;
    int containerId;
    ViewGroup container;
    View view;
    boolean detached;
    SparseArray<Parcelable> viewState;
    private ViewModelStore store;
    final Lifecycle lifecycle = new Lifecycle();
    Lifecycle viewLifecycle;

    public Fragment() {
    }

    public void onAttach(Context context) {
        W(context);
    }

    public void W(Context context) {
        T = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        X(savedInstanceState);
    }

    public void X(Bundle savedInstanceState) {
        T = true;
    }

    /** onCreateView */
    public View Y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        k0(view, savedInstanceState);
    }

    public void k0(View view, Bundle savedInstanceState) {
    }

    /** onStart */
    public void i0() {
        T = true;
    }

    public void onDestroyView() {
    }

    /** onDetach */
    public void b0() {
        T = true;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** the result comes back to this fragment's onRequestPermissionsResult */
    public final void requestPermissions(String[] permissions, int requestCode) {
        r0();
        I.requester = this;
        I.activity.requestPermissions(permissions, requestCode);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** getViewLifecycleOwner: lives from the view's creation to its destruction */
    public k_2 Q() {
        if (viewLifecycle == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        Lifecycle owner = viewLifecycle;
        return () -> owner;
    }

    public k_2 getViewLifecycleOwner() {
        return Q();
    }

    /** isAdded */
    public final boolean R() {
        return I != null && manager != null;
    }

    public View getView() {
        return view;
    }

    /** getViewModelStore: the same store for this fragment until it is removed */
    public ViewModelStore q() {
        // A store is created even when the fragment has no manager. The library throws
        // IllegalStateException for a fragment that is detached from its manager.
        if (store == null) store = new ViewModelStore();
        return store;
    }

    /** requireActivity */
    public final Activity r0() {
        if (I == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return I.activity;
    }

    /** requireArguments */
    public final Bundle s0() {
        if (v == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return v;
    }

    /** requireContext */
    public final Context t0() {
        return r0();
    }

    /** setArguments */
    public void z0(Bundle args) {
        v = args;
    }

    /** getResources */
    public final Resources K() {
        return t0().getResources();
    }

    /** getString */
    public final String O(int resId) {
        return K().getString(resId);
    }

    public final String P(int resId, Object... formatArgs) {
        return K().getString(resId, formatArgs);
    }

    public final String getString(int resId) {
        return O(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return P(resId, formatArgs);
    }

    /** startActivity */
    public void E0(Intent intent) {
        r0().startActivity(intent);
    }

    public void startActivity(Intent intent) {
        E0(intent);
    }

    /** onGetLayoutInflater */
    public LayoutInflater o0(Bundle savedInstanceState) {
        // This returns the activity's own inflater. The library gets it from the host and installs
        // the child manager's factory on it.
        return b0 = r0().getLayoutInflater();
    }

    /** getParentFragmentManager */
    public final FragmentManager w() {
        if (manager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return manager;
    }

    public final FragmentManager getChildFragmentManager() {
        // This also runs before attachment and passes a null host, where the library throws
        // IllegalStateException because the fragment is not yet attached.
        if (childManager == null) childManager = new FragmentManager(I, this);
        return childManager;
    }
}
