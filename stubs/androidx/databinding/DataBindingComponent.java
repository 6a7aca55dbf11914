// Stand-in for androidx.databinding.DataBindingComponent (marker interface).
package androidx.databinding;

public interface DataBindingComponent {
}
