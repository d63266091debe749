package e.w.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import e.w.a.animation.SpotlightView;
import e.w.a.b.a_2;
import e.w.a.c.c_2;
import e.w.a.geometry.FloatRect;
import e.w.a.prefs.SpotlightPreferences;

// Stand-in for the renamed one-time coach mark: a layer over the window that dims all but a circle round the
// target, draws a line to a heading and sub-heading, and once dismissed is not shown again for its usage id.
public class k_2 extends FrameLayout {
    private final SpotlightPreferences preferences;
    private final LinearLayout texts;
    private final TextView heading;
    private final TextView subHeading;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int padding;
    private int maskColor;
    private int lineAndArcColor;
    private long introAnimationDuration;
    private long fadingTextDuration;
    private long lineAnimationDuration;
    private boolean revealAnimationEnabled;
    private boolean performClick;
    private boolean dismissOnTouch;
    private boolean dismissOnBackPress;
    private String usageId;
    private c_2 targetView;
    private a_2 circleShape;
    private SpotlightView line;

    public k_2(Context context) {
        super(context);
        setWillNotDraw(false);
        preferences = new SpotlightPreferences(context);
        float density = getResources().getDisplayMetrics().density;
        padding = (int) (20 * density);
        paint.setStrokeWidth(2 * density);
        texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, padding / 2, padding, padding / 2);
        texts.setAlpha(0f);
        heading = new TextView(context);
        subHeading = new TextView(context);
        texts.addView(heading);
        texts.addView(subHeading);
        addView(texts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setIntroAnimationDuration(long duration) {
        introAnimationDuration = duration;
    }

    public void setRevealAnimationEnabled(boolean enabled) {
        revealAnimationEnabled = enabled;
    }

    public void setPerformClick(boolean performClick) {
        this.performClick = performClick;
    }

    public void setFadingTextDuration(long duration) {
        fadingTextDuration = duration;
    }

    public void setHeadingTvColor(int color) {
        heading.setTextColor(color);
    }

    public void setHeadingTvSize(int size) {
        heading.setTextSize(size);
    }

    public void setHeadingTvText(CharSequence text) {
        heading.setText(text);
    }

    public void setSubHeadingTvColor(int color) {
        subHeading.setTextColor(color);
    }

    public void setSubHeadingTvSize(int size) {
        subHeading.setTextSize(size);
    }

    public void setSubHeadingTvText(CharSequence text) {
        subHeading.setText(text);
    }

    public void setTargetView(c_2 target) {
        targetView = target;
    }

    public void setLineAnimationDuration(long duration) {
        lineAnimationDuration = duration;
    }

    public void setLineAndArcColor(int color) {
        lineAndArcColor = color;
    }

    public void setDismissOnTouch(boolean dismiss) {
        dismissOnTouch = dismiss;
    }

    public void setDismissOnBackPress(boolean dismiss) {
        dismissOnBackPress = dismiss;
    }

    public void setUsageId(String id) {
        usageId = id;
    }

    public void setCircleShape(a_2 circle) {
        circleShape = circle;
    }

    // The mask colour.
    public static void a(k_2 view, int color) {
        view.maskColor = color;
    }

    // Shows the coach mark over the activity, unless its usage id was dismissed before.
    public static void b(k_2 view, Activity activity) {
        if (view.preferences.preferences.getBoolean(view.usageId, false)) {
            return;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (view.revealAnimationEnabled) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(view.introAnimationDuration);
        }
        view.requestFocus();
    }

    public static c_2 c(k_2 view) {
        return view.targetView;
    }

    public static int d(k_2 view) {
        return view.padding;
    }

    public static boolean e(k_2 view) {
        return view.dismissOnBackPress;
    }

    // Takes focus when shown, so that it gets the back key.
    public static void f(k_2 view) {
        view.setFocusableInTouchMode(true);
    }

    // Once the window is laid out the target has its place: the circle is measured round it, the texts go
    // on the roomier side, and a line is drawn from the circle to them before they fade in.
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (line != null) {
            return;
        }
        circleShape.center = circleShape.getCenter();
        circleShape.updateRadius(padding);
        Point center = circleShape.center;
        boolean below = center.y < getHeight() / 2;
        float edgeY = below ? center.y + circleShape.radius : center.y - circleShape.radius;
        float textY = below ? edgeY + 3 * padding : edgeY - 3 * padding;
        texts.setTranslationY(below ? textY : textY - texts.getHeight());
        List<FloatRect> rects = new ArrayList<>();
        rects.add(new FloatRect(center.x, edgeY, center.x, textY));
        rects.add(new FloatRect(center.x, textY, center.x < getWidth() / 2 ? getWidth() - padding : padding, textY));
        line = new SpotlightView(this, rects, lineAnimationDuration, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                texts.animate().alpha(1f).setDuration(fadingTextDuration);
            }
        });
        line.animator.setStartDelay(revealAnimationEnabled ? introAnimationDuration : 0);
        line.animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path mask = new Path();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (line != null) {
            mask.addCircle(circleShape.center.x, circleShape.center.y, circleShape.radius, Path.Direction.CW);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        canvas.drawPath(mask, paint);
        if (line != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(lineAndArcColor);
            canvas.drawCircle(circleShape.center.x, circleShape.center.y, circleShape.radius, paint);
            line.draw(canvas, paint);
        }
    }

    // A tap in the circle clicks the target (when asked) and dismisses; elsewhere it dismisses only when
    // dismissOnTouch is set. The screen under the layer gets no touches meanwhile.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && line != null) {
            boolean inside = Math.hypot(event.getX() - circleShape.center.x, event.getY() - circleShape.center.y)
                    <= circleShape.radius;
            if (inside && performClick) {
                targetView.view.performClick();
            }
            if (inside || dismissOnTouch) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && dismissOnBackPress) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void dismiss() {
        preferences.preferences.edit().putBoolean(usageId, true).apply();
        ((ViewGroup) getParent()).removeView(this);
    }
}
