/*
 * Reveal shares come from a grid of square cells one stroke wide: each move samples the line from
 * the last touch point at half-cell steps and marks the cells it hits, so with setStrokeWidth(1) a
 * 100 by 50 view has 12 px cells, 9 by 5, each adding 1/45. Only f() calls onRevealed, never
 * scratching, even at a share of 1.
 */
package com.goibibo.libs.views;

// Stand-in for goibibo's ScratchRelativeLayoutView (not served): the view set by setScratchView
// covers the children added before it; touch moves rub it away and report the share revealed.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.BitSet;

public class ScratchRelativeLayoutView extends RelativeLayout {
    private final Path path = new Path();
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Cells of one stroke width that a stroke has passed over, for the share revealed.
    private final BitSet scratched = new BitSet();
    private View cover;
    private IRevealListener listener;
    private float lastX, lastY;

    public ScratchRelativeLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeJoin(Paint.Join.ROUND);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** The stroke is width x 12 px. */
    public void setStrokeWidth(int width) {
        eraser.setStrokeWidth(width * 12);
    }

    public void setScratchView(int layoutRes) {
        cover = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        addView(cover);
    }

    public void setRevealListener(IRevealListener listener) {
        this.listener = listener;
    }

    /** Reveals all at once. */
    public void f() {
        cover.setVisibility(GONE);
        if (listener != null) listener.onRevealed(this);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child != cover) return super.drawChild(canvas, child, drawingTime);
        int layer = canvas.saveLayer(null, null);
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.drawPath(path, eraser);
        canvas.restoreToCount(layer);
        return more;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.moveTo(x, y);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && cover != null) {
            path.lineTo(x, y);
            int cell = Math.max(1, (int) eraser.getStrokeWidth());
            int cols = (getWidth() + cell - 1) / cell, rows = (getHeight() + cell - 1) / cell;
            int steps = (int) (2 * Math.hypot(x - lastX, y - lastY) / cell) + 1;
            for (int s = 0; s <= steps; s++) {
                int col = (int) ((lastX + (x - lastX) * s / steps) / cell);
                int row = (int) ((lastY + (y - lastY) * s / steps) / cell);
                if (col >= 0 && col < cols && row >= 0 && row < rows) scratched.set(row * cols + col);
            }
            invalidate();
            if (listener != null) listener.onRevealPercentChangedListener(this, scratched.cardinality() / (float) (cols * rows));
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /** onRevealed when all is revealed, onRevealPercentChangedListener as the share grows. */
    public interface IRevealListener {
        void onRevealed(ScratchRelativeLayoutView view);

        void onRevealPercentChangedListener(ScratchRelativeLayoutView view, float percent);
    }
}
