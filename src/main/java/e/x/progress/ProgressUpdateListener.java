/*
 * Passes each animated Float progress value to the button through its two static setters a and b.
 * It then invalidates the button so it redraws with the new progress.
 */
package e.x.progress;

import android.animation.ValueAnimator;

import com.xiaochen.progressroundbutton.AnimDownloadProgressButton;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final AnimDownloadProgressButton button;

    public ProgressUpdateListener(AnimDownloadProgressButton button)
    {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator)
    {
        float progress = ((Float) valueAnimator.getAnimatedValue());
        AnimDownloadProgressButton.a(button, progress);
        AnimDownloadProgressButton.b(button, progress);
        button.invalidate();
    }
}
