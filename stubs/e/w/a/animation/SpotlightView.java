package e.w.a.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

import e.w.a.geometry.FloatRect;

// Stand-in for the coach mark library's line drawing, the owner SpotlightAnimatorListener serves: each rect
// is a segment from (left, top) to (right, bottom), and one run of the animator per segment draws them in turn.
public class SpotlightView implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private final View host;
    private final List<FloatRect> rects;
    private final Animator.AnimatorListener listener;
    private FloatRect rect;
    private int index;

    public SpotlightView(View host, List<FloatRect> rects, long segmentDuration, Animator.AnimatorListener listener) {
        this.host = host;
        this.rects = rects;
        this.listener = listener;
        animator.setDuration(segmentDuration);
        animator.setRepeatCount(rects.size() - 1);
        animator.addUpdateListener(this);
        animator.addListener(new SpotlightAnimatorListener(this));
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        host.invalidate();
    }

    // Segments before the index are whole; the current one is drawn as far as the animator has come.
    public void draw(Canvas canvas, Paint paint) {
        if (rect == null) {
            return;
        }
        for (int i = 0; i < index; i++) {
            FloatRect done = rects.get(i);
            canvas.drawLine(done.left, done.top, done.right, done.bottom, paint);
        }
        float fraction = animator.isRunning() ? animator.getAnimatedFraction() : 1f;
        canvas.drawLine(rect.left, rect.top, rect.left + (rect.right - rect.left) * fraction,
                rect.top + (rect.bottom - rect.top) * fraction, paint);
    }

    public static Animator.AnimatorListener getListener(SpotlightView owner) {
        return owner.listener;
    }

    public static void stepIndex(SpotlightView owner) {
        owner.index++;
    }

    public static void setRect(SpotlightView owner, FloatRect rect) {
        owner.rect = rect;
    }

    public static List<FloatRect> getRects(SpotlightView owner) {
        return owner.rects;
    }

    public static int getIndex(SpotlightView owner) {
        return owner.index;
    }

    public static void setIndex(SpotlightView owner, int index) {
        owner.index = index;
    }
}
