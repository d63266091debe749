/*
 * End action of FabScrollListener's shrink animation. Once the button has scaled to zero, it sets
 * the button GONE, reaching it through the listener's activity.
 */
package app.video.listeners;

import android.annotation.SuppressLint;
import android.view.View;

public class HideFabRunnable implements Runnable {

    public final FabScrollListener scrollListener;

    public HideFabRunnable(FabScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void run() {
        scrollListener.activity.scrollToTopButton.setVisibility(View.GONE);
    }
}
