// Stand-in for Firebase Cloud Messaging's RemoteMessage: the extras of a delivered message.
package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Holds only the raw extras, where Firebase's RemoteMessage offers getData and getFrom.
 */
public final class RemoteMessage {
    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
