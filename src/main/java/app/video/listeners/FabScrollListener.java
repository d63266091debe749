/*
 * Shows or hides the activity's scroll-to-top button as the list scrolls. When the first visible
 * item is at position 8 or beyond, the button pops in with a 200 ms scale-up. At lower positions
 * it shrinks over 100 ms, and HideFabRunnable then sets it GONE. It reads and changes the
 * activity's scrollToTopButton field directly.
 */
package app.video.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

public class FabScrollListener extends RecyclerView.OnScrollListener {

    public final VideoStatusActivity activity;

    public FabScrollListener(VideoStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast requires a LinearLayoutManager or a subclass of it; any other layout manager
        // throws ClassCastException. The result is -1 when no item is visible.
        int index = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        // Example: a first visible position of 10 shows the button, 3 hides it, and -1 leaves it
        // unchanged.
        if (index != -1 && index >= 8) {
            // The visibility check keeps the pop-in from restarting on every scroll event while
            // the button is already shown.
            if (activity.scrollToTopButton.getVisibility() != View.VISIBLE) {
                activity.scrollToTopButton.setVisibility(View.VISIBLE);
                activity.scrollToTopButton.setScaleX(0f);
                activity.scrollToTopButton.setScaleY(0f);
                activity.scrollToTopButton.animate().scaleY(1f).scaleX(1f).setDuration(200).start();
            }
        } else if (index != -1) {
            // This shrink runs on every scroll event below position 8, whether or not the button
            // is already hidden.
            activity.scrollToTopButton.animate().scaleY(0f).scaleX(0f).withEndAction(new HideFabRunnable(this)).setDuration(100).start();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
