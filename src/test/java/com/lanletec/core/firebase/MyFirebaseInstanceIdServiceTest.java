/*
 * Starts MyFirebaseInstanceIdService with a new-token intent carrying the token token-42 and
 * checks that the service logs exactly that token under the NEW_TOKEN tag.
 */
package com.lanletec.core.firebase;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIdServiceTest {

    @Test
    public void newTokenIsLogged() {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-42");
        Robolectric.buildService(MyFirebaseInstanceIdService.class, intent).create().startCommand(0, 1);
        // Any NEW_TOKEN entry whose message equals the token passes, and other entries under that
        // tag are ignored.
        assertTrue(ShadowLog.getLogsForTag("NEW_TOKEN").stream().anyMatch(log -> "token-42".equals(log.msg)));
    }
}
