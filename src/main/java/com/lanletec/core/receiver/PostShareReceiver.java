/*
 * Reports a completed share to a server. When the system chooser's result broadcast names the app
 * the user picked, the picture id, the sending package name and the picked app's package are
 * packed into JSON. That JSON is posted through a ShareApi built by ApiClient from the base URL
 * carried in the intent, and the response goes to PictureResponseCallback.
 */
package com.lanletec.core.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import galranex.PictureResponseCallback;

import api.ApiClient;
import api.ShareApi;

import oc.a_2;

import org.json.JSONException;
import org.json.JSONObject;

import yd.c0_2;
import yd.u_2;

public class PostShareReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // EXTRA_CHOSEN_COMPONENT exists only from API 22, so on older devices the broadcast is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            ComponentName sharedComponent = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
            if (sharedComponent != null) {
                final String baseUrl = intent.getStringExtra("baseUrl");
                final String packageName = intent.getStringExtra("package_name");
                // A missing picture_id extra becomes -1 and is still sent.
                final int id = intent.getIntExtra("picture_id", -1);
                final String componentName = sharedComponent.getPackageName();
                JSONObject shareJSON = new JSONObject();
                // The keys are constants, so a put failure only prints a stack trace, and the
                // partly filled object is still posted.
                try {
                    shareJSON.put("picture_id", id);
                    shareJSON.put("share_content", componentName);
                    shareJSON.put("package_name", packageName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                c0_2 requestBody = c0_2.c(u_2.b("application/json"), shareJSON.toString());
                ApiClient.create(baseUrl, packageName, ShareApi.class)
                        .postShare(requestBody)
                        .d(cd.a_2.a)
                        .a(a_2.a())
                        .b(new PictureResponseCallback());
            }
        }
    }
}
