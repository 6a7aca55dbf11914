// Stand-in for the Google Mobile Ads SDK's settings manager (shrunk a0_2): the one-time SDK start.
// Its service c starts the SDK with no network and reports the status through the kk callback.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import app.ads.h80;
import app.ads.kk;
import app.ads.ws;

public class a0_2 {
    public static a0_2 instance;

    /** Listeners waiting for the start to finish. */
    public final ArrayList<OnInitializationCompleteListener> a = new ArrayList<>();
    public final Object b = new Object();
    public Service c;
    public boolean d_4;
    public boolean e;
    public InitializationStatus g;

    public static a0_2 a() {
        synchronized (a0_2.class) {
            if (instance == null) {
                instance = new a0_2();
            }
            return instance;
        }
    }

    /** The status once started. */
    public InitializationStatus c() {
        synchronized (b) {
            return g != null ? g : new h80(this);
        }
    }

    /** Connects the settings service for this app. */
    public void d(Context context) {
        if (c == null) {
            c = new Service(context.getApplicationContext());
        }
    }

    /** SDK version. */
    public String b() {
        return "22.6.0";
    }

    /** Called by kk when the service has started: every waiting listener is told once. */
    public void f(InitializationStatus status) {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (b) {
            g = status;
            d_4 = false;
            e = true;
            listeners = new ArrayList<>(a);
            a.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(status);
        }
    }

    /** The settings service: with no network, starting succeeds at once. */
    public static class Service {
        public final Context context;
        public kk callback;
        public ws adapterCreator;
        public boolean started;

        public Service(Context context) {
            this.context = context;
        }

        public void k3(kk callback) {
            this.callback = callback;
        }

        public void O0(ws adapterCreator) {
            this.adapterCreator = adapterCreator;
        }

        /** Starts the SDK. */
        public void b() {
            if (!started) {
                started = true;
                if (callback != null) {
                    callback.a();
                }
            }
        }

        /** Would fetch the app's settings for an app id; there is no settings server to ask. */
        public void g3(String appId, d6.b_2<?> context) {
        }
    }
}
