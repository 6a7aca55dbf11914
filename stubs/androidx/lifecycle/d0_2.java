// Stand-in for androidx.lifecycle.ViewModelProvider.NewInstanceFactory under its shrunk name: a() = create.
package androidx.lifecycle;

public class d0_2 {
    public <T extends z_2> T a(Class<T> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
