/*
 * Posts a JSON body with picture_id and request_type to ShareApi.sharePicture, on a client built
 * from baseUrl and token. The outcome goes to an ApiCallback whose onSuccess only casts the result
 * to ShareResponse.
 */
package galranex;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiCallback;
import api.ApiClient;
import api.ShareApi;
import model.ShareResponse;
import yd.c0_2;
import yd.u_2;

public class PictureRequestSender {

    public synchronized static void sendPictureRequest(String baseUrl, String token, int picture, int requestType) {
        JSONObject postDataParams = new JSONObject();
        try {
            postDataParams.put("picture_id", picture);
            postDataParams.put("request_type", requestType);
        } catch (JSONException e) {
            // A JSONException is only printed, and the body is still sent with whatever fields
            // were set.
            e.printStackTrace();
        }

        c0_2 body = c0_2.c(u_2.b("application/json"), postDataParams.toString());

        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                ShareResponse response = (ShareResponse) o;
            }
        };

        ApiClient.create(baseUrl, token, ShareApi.class)
                .sharePicture(body)
                .d(cd.a_2.a)
                .a(oc.a_2.a())
                .b(callback);
    }
}
