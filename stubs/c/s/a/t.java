package c.s.a;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

// AndroidX LinearSmoothScroller under its renamed name; a(DisplayMetrics) is calculateSpeedPerPixel.
public class t extends LinearSmoothScroller {
    public t(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return a(displayMetrics);
    }

    public float a(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }
}
