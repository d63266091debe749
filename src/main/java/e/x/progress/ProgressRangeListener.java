/*
 * Sets a value between the button's d and e readings by the animated fraction, stores it through
 * c, then redraws the button.
 */
package e.x.progress;

import android.animation.ValueAnimator;

import com.xiaochen.progressroundbutton.AnimDownloadProgressButton;

public class ProgressRangeListener implements ValueAnimator.AnimatorUpdateListener
{
    public final AnimDownloadProgressButton button;

    public ProgressRangeListener(AnimDownloadProgressButton button)
    {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator)
    {
        float fraction = ((Float) valueAnimator.getAnimatedValue());
        // With d at 0, e at 360 and fraction 0.25, the delta is 90 and the stored value is 90.
        float delta_circle_angle = (AnimDownloadProgressButton.e(button) - AnimDownloadProgressButton.d(button)) * fraction;
        AnimDownloadProgressButton.c(button, AnimDownloadProgressButton.d(button) + delta_circle_angle);
        button.invalidate();
    }
}
