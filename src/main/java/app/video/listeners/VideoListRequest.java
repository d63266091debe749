/*
 * A Volley StringRequest that passes the method, URL and both listeners straight to its base
 * class.
 */
package app.video.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

import java.util.HashMap;
import java.util.Map;

public class VideoListRequest extends StringRequest {

    public VideoListRequest(final VideoStatusActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener responseError) {
        super(method, url, listener, responseError);
    }

    /**
     * A new empty map is returned on each call, so the request carries no form parameters.
     */
    @Override
    public Map<String, String> getParams() {
        return new HashMap<>();
    }
}
