// Stand-in for androidx.lifecycle.ViewModelProvider.OnRequeryFactory under its shrunk name: b() = onRequery.
package androidx.lifecycle;

public interface e0_2 {
    void b(ViewModel viewModel);
}
