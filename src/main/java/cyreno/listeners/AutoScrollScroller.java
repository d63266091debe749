/*
 * A smooth scroller used by AutoScrollRunnable that only changes the scroll speed; its constructor
 * ignores the runnable argument.
 */
package cyreno.listeners;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class AutoScrollScroller extends LinearSmoothScroller {
    public AutoScrollScroller(AutoScrollRunnable runnable, final Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Returns milliseconds per pixel, so a larger value scrolls more slowly. At 160 dpi this
        // gives 62.5 ms per pixel, and one inch spans densityDpi pixels, so every inch takes 10
        // seconds on any screen.
        return 10000f/displayMetrics.densityDpi;
    }
}
