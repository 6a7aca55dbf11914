// Stand-in for androidx.lifecycle.ViewModelProvider.KeyedFactory under its shrunk name: c() = create(key, class).
package androidx.lifecycle;

public interface c0_2 {
    <T extends ViewModel> T c(String key, Class<T> modelClass);
}
