// Stand-in for androidx.lifecycle.ViewModel under its shrunk name (one type with ViewModel).
package androidx.lifecycle;

public abstract class z_2 extends ViewModel {
}
