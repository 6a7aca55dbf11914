/*
 * ApiCallback whose onSuccess casts the result to f0_2 and does nothing more.
 */
package galranex;

import api.ApiCallback;
import yd.f0_2;

public class PictureResponseCallback extends ApiCallback {
    @Override
    public void onSuccess(Object o) {
        f0_2 responseBody = (f0_2) o;
    }
}
