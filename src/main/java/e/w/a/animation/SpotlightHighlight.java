/*
 * Describes a circular highlight around a target: a center point and a radius sized from the
 * target's bounds plus padding. Every member casts the target to ViewTarget, so the target passed
 * in must be one.
 */
package e.w.a.animation;

import android.graphics.Point;

import e.w.a.geometry.Target;
import e.w.a.geometry.ViewTarget;

public class SpotlightHighlight
{
    public int radius;
    public Target target;
    public Point center;

    public SpotlightHighlight(Target target, int padding)
    {
        this.target = target;
        this.center = ((ViewTarget)target).getCenter();
        updateRadius(padding);
    }

    public final Point getCenter()
    {
        // This is recomputed from the view on each call, unlike the center field, which is
        // captured once in the constructor.
        return ((ViewTarget)target).getCenter();
    }

    // Radius is the mean of the half-width and half-height of the target bounds, plus padding
    public final void updateRadius(int padding)
    {
        int minSide = Math.min(((ViewTarget)target).getBounds().width() / 2, ((ViewTarget)target).getBounds().height() / 2);
        int maxSide = Math.max(((ViewTarget) target).getBounds().width() / 2, ((ViewTarget)target).getBounds().height() / 2);
        // For 200 by 100 bounds the halves are 100 and 50, their integer mean is 75, and padding
        // 10 gives radius 85.
        int avgSide = (minSide + maxSide) / 2;
        this.radius = avgSide + padding;
    }
}
