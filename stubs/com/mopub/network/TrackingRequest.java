// Stand-in for MoPub's tracking request (com.mopub.network.TrackingRequest): a plain GET of each
// URL on a background thread, answers and failures ignored.
package com.mopub.network;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class TrackingRequest {

    public static void makeTrackingHttpRequest(final Iterable<String> urls, Context context) {
        if (urls == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String url : urls) {
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                        connection.getResponseCode();
                        connection.disconnect();
                    } catch (IOException ignored) {
                        // a tracker that cannot be reached is dropped
                    }
                }
            }
        }).start();
    }
}
