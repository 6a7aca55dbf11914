/*
 * Holds the main screen's interstitial availability and is built only through ViewModelFactory,
 * because the constructor is private. The factory stores the base URL, package name and game name
 * and passes them to BaseViewModel whenever a is asked for an instance.
 */
package com.lanletec.core.ui.main;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.z_2;

import app.ui.BaseViewModel;

public class MainViewModel extends BaseViewModel<Object> {

    /**
     * Starts false; MainActivity sets it true on a successful interstitial load and false on
     * failure or once the ad is used.
     */
    public final MutableLiveData<Boolean> adLoaded = new MutableLiveData<>(false);

    private MainViewModel(String baseUrl, String packageName, String gameName) {
        super(baseUrl, packageName, gameName);
    }

    public static class ViewModelFactory extends d0_2 {

        @NonNull
        public final String mBaseUrl;
        @NonNull
        public final String mGameName;

        public ViewModelFactory(@NonNull String baseUrl, @NonNull String packageName, String gameName) {
            mBaseUrl = baseUrl;
            mGameName = gameName;
            mPackageName = packageName;
        }

        @NonNull
        public final String mPackageName;

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public <T extends z_2> T a(@NonNull Class<T> aClass) {
            // Ignores aClass and always returns a MainViewModel, so it only suits requests for
            // that class.
            return (T) new MainViewModel(mBaseUrl, mPackageName, mGameName);
        }
    }
}
