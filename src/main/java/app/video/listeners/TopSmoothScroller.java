package app.video.listeners;

import android.content.Context;

import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

public class TopSmoothScroller extends c.s.a.t {

    /**
     * The activity argument is ignored; only the context reaches the superclass.
     */
    public TopSmoothScroller(final VideoStatusActivity activity, Context context) {
        super(context);
    }
}
