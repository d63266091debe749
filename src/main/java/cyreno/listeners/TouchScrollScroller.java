package cyreno.listeners;

import android.content.Context;
import android.util.DisplayMetrics;

public class TouchScrollScroller extends c.s.a.t {
    public TouchScrollScroller(ScrollToLastTouchListener listener, final Context context) {
        super(context);
    }

    @Override
    public float a(DisplayMetrics displayMetrics) {
        return 10000f/displayMetrics.densityDpi;
    }
}
