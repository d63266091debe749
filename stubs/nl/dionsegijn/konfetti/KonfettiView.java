package nl.dionsegijn.konfetti;

// Stand-in for Konfetti's KonfettiView (not served): a() builds a particle system (j.a.a.c_2) on
// this view, which then draws and moves its particles frame by frame until they are all gone.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import j.a.a.c_2;

public class KonfettiView extends View {
    private final List<c_2> systems = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public KonfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public c_2 a() {
        c_2 system = new c_2(this);
        systems.add(system);
        return system;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        float size = 6 * getResources().getDisplayMetrics().density;
        for (Iterator<c_2> it = systems.iterator(); it.hasNext(); ) {
            if (!it.next().draw(canvas, paint, now, size)) it.remove();
        }
        if (!systems.isEmpty()) postInvalidateOnAnimation();
    }
}
