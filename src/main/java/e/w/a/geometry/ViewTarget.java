/*
 * Wraps a view and reports its center, bounds and edges in window coordinates, read fresh from the
 * view's current location and size on every call. The edge getters each build a new bounds
 * rectangle rather than caching one.
 */
package e.w.a.geometry;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public class ViewTarget implements Target
{
    public View view;

    public ViewTarget(View view)
    {
        this.view = view;
    }

    public Point getCenter()
    {
        int[] pos = new int[2];
        this.view.getLocationInWindow(pos);
        // Integer division rounds odd sizes down, so a 101-pixel-wide view at x 20 gives center x
        // 70.
        int xCenter = pos[0] + this.view.getWidth() / 2;
        int yCenter = pos[1] + this.view.getHeight() / 2;
        return new Point(xCenter, yCenter);
    }

    public Rect getBounds()
    {
        int[] pos = new int[2];
        this.view.getLocationInWindow(pos);
        return new Rect(pos[0], pos[1], pos[0] + this.view.getWidth(), pos[1] + this.view.getHeight());
    }

    public int getBottom()
    {
        return getBounds().bottom;
    }

    public int getRight()
    {
        return getBounds().right;
    }

    public int getTop()
    {
        return getBounds().top;
    }

    /**
     * Unlike the edge getters, this returns the view's own width with no window lookup.
     */
    public int getWidth()
    {
        return this.view.getWidth();
    }
}
