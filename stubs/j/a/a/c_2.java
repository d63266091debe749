package j.a.a;

// Stand-in for Konfetti's ParticleSystem (renamed): colours d, location b and config g are set
// as fields, direction, speed and shapes by a(..); a(perSecond, ms) starts the stream.

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class c_2 {
    private static final float GRAVITY = 0.05f; // px per frame, per frame

    public final j.a.a.b.b_2 b = new j.a.a.b.b_2();
    public int[] d = {0xFFFF0000};
    public final j.a.a.b.a_2 g = new j.a.a.b.a_2();

    private final View view;
    private final Random random = new Random();
    private final List<Particle> particles = new ArrayList<>();
    private j.a.a.b.c_2[] shapes = {j.a.a.b.c_2.RECT};
    private double minAngle, maxAngle;
    private float minSpeed, maxSpeed;
    private int perSecond, emitted;
    private long emitMs, start;

    public c_2(View view) {
        this.view = view;
    }

    /** Direction range in degrees. */
    public void a(double min, double max) {
        minAngle = min;
        maxAngle = max;
    }

    /** Speed range in px per frame. */
    public void a(float min, float max) {
        minSpeed = min;
        maxSpeed = max;
    }

    public void a(j.a.a.b.c_2[] shapes) {
        this.shapes = shapes;
    }

    /** Emits perSecond particles a second for emitMs. */
    public void a(int perSecond, long emitMs) {
        this.perSecond = perSecond;
        this.emitMs = emitMs;
        start = SystemClock.uptimeMillis();
        view.invalidate();
    }

    /** Emits what is due, draws the living particles; false once the stream and all are done. */
    public boolean draw(Canvas canvas, Paint paint, long now, float size) {
        long due = Math.min(now - start, emitMs) * perSecond / 1000;
        for (; emitted < due; emitted++) particles.add(new Particle(start + emitted * 1000L / perSecond));
        for (Iterator<Particle> it = particles.iterator(); it.hasNext(); ) {
            Particle p = it.next();
            float age = now - p.born;
            if (age > g.b) {
                it.remove();
                continue;
            }
            float t = age / 16f;
            float x = p.x + p.vx * t, y = p.y + p.vy * t + GRAVITY * t * t / 2;
            paint.setColor(p.color);
            if (g.a) paint.setAlpha((int) (255 * (1 - age / g.b)));
            if (p.shape == j.a.a.b.c_2.CIRCLE) canvas.drawCircle(x, y, size / 2, paint);
            else canvas.drawRect(x - size / 2, y - size / 2, x + size / 2, y + size / 2, paint);
        }
        return emitted < perSecond * emitMs / 1000 || !particles.isEmpty();
    }

    private class Particle {
        final float x = b.a + random.nextFloat() * (b.b - b.a);
        final float y = b.c + random.nextFloat() * (b.d - b.c);
        final double angle = Math.toRadians(minAngle + random.nextDouble() * (maxAngle - minAngle));
        final float speed = minSpeed + random.nextFloat() * (maxSpeed - minSpeed);
        final float vx = (float) (speed * Math.cos(angle)), vy = (float) (speed * Math.sin(angle));
        final int color = d[random.nextInt(d.length)];
        final j.a.a.b.c_2 shape = shapes[random.nextInt(shapes.length)];
        final long born;

        Particle(long born) {
            this.born = born;
        }
    }
}
