/*
 * Drives a repeating spotlight animation by keeping the owner's current rectangle in step with the
 * animator and passing each event on to the owner's optional listener. A start resets the index to
 * zero and applies that rectangle; each repeat advances the index and applies the rectangle it now
 * points to.
 */
package e.w.a.animation;

import android.animation.Animator;

import e.w.a.geometry.FloatRect;

public class SpotlightAnimatorListener implements Animator.AnimatorListener
{
    public final SpotlightView owner;

    public SpotlightAnimatorListener(SpotlightView owner)
    {
        this.owner = owner;
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {
        // The owner's listener is optional, so each event is forwarded only when one is set.
        if (SpotlightView.getListener(owner) != null)
            SpotlightView.getListener(owner).onAnimationCancel(animator);
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        if (SpotlightView.getListener(owner) != null)
            SpotlightView.getListener(owner).onAnimationEnd(animator);
    }

    @Override
    public void onAnimationRepeat(Animator animator)
    {
        SpotlightView.stepIndex(owner);
        // This reads the rectangle after stepIndex, so it matches the advanced index rather than
        // the one just shown.
        SpotlightView.setRect(owner, (FloatRect) SpotlightView.getRects(owner).get(SpotlightView.getIndex(owner)));
        if (SpotlightView.getListener(owner) != null)
            SpotlightView.getListener(owner).onAnimationRepeat(animator);
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
        // Every run begins again at the first rectangle, whatever index a previous run stopped on.
        SpotlightView.setIndex(owner, 0);
        SpotlightView.setRect(owner, (FloatRect) SpotlightView.getRects(owner).get(SpotlightView.getIndex(owner)));
        if (SpotlightView.getListener(owner) != null)
            SpotlightView.getListener(owner).onAnimationStart(animator);
    }
}
