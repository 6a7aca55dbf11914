/*
 * createInfo returns a new object on each call; for example, createInfo(0, 10, 100, 50) gives x 0,
 * y 10, width 100 and height 50.
 */
package viewinfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewInfos {

    /** A view's box on the screen: x, y, width and height in pixels. */
    public static JSONObject createInfo(int x, int y, int width, int height) {
        JSONObject info = new JSONObject();
        try {
            info.put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return info;
    }
}
