/*
 * A LinearSmoothScroller with no overrides, so speed and target alignment are the library
 * defaults. Only the context reaches the superclass.
 */
package app.video.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(final VideoStatusActivity activity, Context context) {
        super(context);
    }
}
