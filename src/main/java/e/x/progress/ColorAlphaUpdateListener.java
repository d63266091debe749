/*
 * On each animation frame, gives two of the button's objects the same color and sets each one's
 * alpha from the animated value. All access to the button goes through its static accessors.
 */
package e.x.progress;

import android.animation.ValueAnimator;

import com.xiaochen.progressroundbutton.AnimDownloadProgressButton;

public class ColorAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final AnimDownloadProgressButton button;
    public final ValueAnimator animator;

    public ColorAlphaUpdateListener(AnimDownloadProgressButton button, ValueAnimator owner)
    {
        this.button = button;
        this.animator = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator)
    {
        // The value comes from the animator given at construction, not from the callback argument.
        // It is cast to Integer, so that animator must produce int values.
        int currentPlayTime = ((Integer) this.animator.getAnimatedValue());
        int beforeAlpha = AnimDownloadProgressButton.a(button, currentPlayTime);
        int afterAlpha = AnimDownloadProgressButton.b(button, currentPlayTime);
        AnimDownloadProgressButton.b(button).setColor(AnimDownloadProgressButton.a(button));
        AnimDownloadProgressButton.c(button).setColor(AnimDownloadProgressButton.a(button));
        // Color is set on both objects before alpha, so the alpha values computed above are the
        // last ones applied.
        AnimDownloadProgressButton.b(button).setAlpha(beforeAlpha);
        AnimDownloadProgressButton.c(button).setAlpha(afterAlpha);
    }
}
