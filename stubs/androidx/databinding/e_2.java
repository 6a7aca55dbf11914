// Stand-in for androidx.databinding.DataBindingComponent as seen under its shrunk name e_2.
package androidx.databinding;

public interface e_2 extends DataBindingComponent {
}
