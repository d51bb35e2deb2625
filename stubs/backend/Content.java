/*
 * Part of the backend stand-in: the content that a real server would hold (home adverts and news,
 * service items, the coupons a new account gets, staff accounts and their reward rows), read from
 * content.json beside this class.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

class Content {
    private static JSONObject data;

    static synchronized JSONObject get() {
        if (data == null) {
            try (InputStream in = Content.class.getResourceAsStream("content.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                data = new JSONObject(out.toString("UTF-8"));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("backend content.json unreadable", e);
            }
        }
        return data;
    }

    static JSONArray array(String name) {
        return get().optJSONArray(name);
    }
}
