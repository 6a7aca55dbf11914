// Stand-in for Firebase Performance's URL wrapper: opens the connection as given, measures nothing.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {

    public static InputStream openStream(URL url) throws IOException {
        return url.openConnection().getInputStream();
    }
}
