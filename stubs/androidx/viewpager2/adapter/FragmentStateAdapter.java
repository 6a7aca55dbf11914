// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: each page is a child fragment of the
// owning fragment (tag "f" + position), added into the pager on first display, then shown or hidden;
// a page kept from the owner's earlier view gets its view back.
package androidx.viewpager2.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentStateAdapter {
    private final Fragment owner;
    private final SparseArray<Fragment> pages = new SparseArray<>();

    public FragmentStateAdapter(Fragment owner) {
        this.owner = owner;
    }

    public abstract Fragment createFragment(int position);

    public abstract int getItemCount();

    public void showPage(ViewPager2 pager, int position) {
        FragmentManager manager = owner.getChildFragmentManager();
        Fragment page = pages.get(position);
        if (page == null && (page = manager.I("f" + position)) != null) {
            // kept from before the owner's view was rebuilt
            pages.put(position, page);
            if (page.getView() == null) {
                manager.beginTransaction().attach(page).c();
                manager.executePendingTransactions();
            }
        }
        if (page == null) {
            page = createFragment(position);
            pages.put(position, page);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.e(pager.getId(), page, "f" + position, 1);
            transaction.c();
            manager.executePendingTransactions();
        }
        // Every page made stays added and is only hidden with GONE in this stub, whereas the
        // library removes pages that scroll out of range and keeps their saved state instead.
        for (int i = 0; i < pages.size(); i++) {
            View view = pages.valueAt(i).getView();
            if (view != null) view.setVisibility(pages.keyAt(i) == position ? View.VISIBLE : View.GONE);
        }
    }
}
