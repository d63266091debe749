package com.xiaochen.progressroundbutton;

// Stand-in for ProgressRoundButton's AnimDownloadProgressButton (not served), with the accessors
// that its animator pieces in e.x.progress call: a text button filled to its progress (of 100)
// and two blinking dots after the text.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import e.x.progress.SavedStateCreator;

public class AnimDownloadProgressButton extends TextView {
    private static final int BLINK_MS = 1000;

    private float progress, toProgress, dot1X, dot2X;
    private final int textCoverColor = Color.WHITE;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dot1 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dot2 = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill.setColor(Color.rgb(0x67, 0x39, 0xB7));
        // The dots stay hidden until the blink animation sets their alpha.
        dot1.setAlpha(0);
        dot2.setAlpha(0);
    }

    /** Alpha of the first dot at an animation time: bright in the first half of each blink. */
    public static int a(AnimDownloadProgressButton button, int time) {
        return time % BLINK_MS < BLINK_MS / 2 ? 255 : 0;
    }

    /** Alpha of the second dot: bright in the second half. */
    public static int b(AnimDownloadProgressButton button, int time) {
        return 255 - a(button, time);
    }

    public static int a(AnimDownloadProgressButton button) {
        return button.textCoverColor;
    }

    public static Paint b(AnimDownloadProgressButton button) {
        return button.dot1;
    }

    public static Paint c(AnimDownloadProgressButton button) {
        return button.dot2;
    }

    public static void a(AnimDownloadProgressButton button, float x) {
        button.dot1X = x;
    }

    public static void b(AnimDownloadProgressButton button, float x) {
        button.dot2X = x;
    }

    public static float d(AnimDownloadProgressButton button) {
        return button.progress;
    }

    public static float e(AnimDownloadProgressButton button) {
        return button.toProgress;
    }

    public static void c(AnimDownloadProgressButton button, float progress) {
        button.progress = progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress / 100, getHeight(), fill);
        super.onDraw(canvas);
        float r = getTextSize() / 8, x = (getWidth() + getPaint().measureText(getText().toString())) / 2, y = getHeight() / 2f;
        canvas.drawCircle(x + dot1X, y, r, dot1);
        canvas.drawCircle(x + dot2X, y, r, dot2);
    }

    /** SavedState (renamed). */
    public static class a_2 extends View.BaseSavedState {
        public static final SavedStateCreator CREATOR = new SavedStateCreator();

        public a_2(Parcel source, Object unused) {
            super(source);
        }
    }
}
