/*
 * Plain mutable rectangle with float edges; the no-argument constructor leaves all four edges at
 * zero.
 */
package e.w.a.geometry;

public class FloatRect
{
    public float left;
    public float top;
    public float right;
    public float bottom;

    public FloatRect()
    {
    }

    public FloatRect(float left, float top, float right, float bottom)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
