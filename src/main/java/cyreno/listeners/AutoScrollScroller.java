package cyreno.listeners;

import android.content.Context;
import android.util.DisplayMetrics;

public class AutoScrollScroller extends c.s.a.t {
    public AutoScrollScroller(AutoScrollRunnable runnable, final Context context) {
        super(context);
    }

    @Override
    public float a(DisplayMetrics displayMetrics) {
        // This is integer division: densityDpi 480 gives 20, not 20.83.
        return 10000/displayMetrics.densityDpi;
    }
}
