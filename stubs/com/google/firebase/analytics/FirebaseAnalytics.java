// Stand-in for Firebase Analytics: one instance per application, which keeps the events it is
// given (nothing is sent anywhere).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final Context context;
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new FirebaseAnalytics(app);
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            // Any name is kept as given; Firebase Analytics checks event names (length,
            // characters, reserved prefixes) and drops invalid events.
            events.add(new Pair<>(name, params == null ? new Bundle() : new Bundle(params)));
        }
        Log.d("FA", "Logging event: " + name + ", " + params);
    }
}
