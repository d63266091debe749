package app.video.listeners;

import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

import java.util.HashMap;
import java.util.Map;

public class VideoListRequest extends e.c.b.a.j_2 {

    public VideoListRequest(final VideoStatusActivity activity, int method, String url, e.c.b.r.b_2 listener, e.c.b.r.a_2 responseError) {
        super(method, url, listener, responseError);
    }

    /**
     * Returns a new empty map each call; the activity argument is not kept.
     */
    @Override
    public Map<String, String> d() {
        return new HashMap<>();
    }
}
