// Stand-in for androidx.lifecycle.ViewModelProvider: models kept in the owner's store under the default key.
package androidx.lifecycle;

import androidx.fragment.app.Fragment;

public class ViewModelProvider {
    private final ViewModelStore store;
    private final NewInstanceFactory factory;

    public ViewModelProvider(Fragment owner, NewInstanceFactory factory) {
        this.store = owner.q();
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(Class<T> modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name;
        ViewModel viewModel = store.a.get(key);
        if (modelClass.isInstance(viewModel)) {
            if (factory instanceof OnRequeryFactory) ((OnRequeryFactory) factory).onRequery(viewModel);
            return (T) viewModel;
        }
        viewModel = factory instanceof KeyedFactory ? ((KeyedFactory) factory).create(key, modelClass) : factory.create(modelClass);
        ViewModel previous = store.a.put(key, viewModel);
        if (previous != null) previous.a();
        return (T) viewModel;
    }

    public static class NewInstanceFactory {
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }

    public interface OnRequeryFactory {
        void onRequery(ViewModel viewModel);
    }

    public interface KeyedFactory {
        <T extends ViewModel> T create(String key, Class<T> modelClass);
    }
}
