/*
 * Shifts a color in HSV space. The lighten method lowers saturation and raises value by 0.3 each,
 * and darken lowers value by 0.1; hue is unchanged in both.
 */
package e.x.progress;

import android.graphics.Color;

public class ColorTint
{
    public boolean enabled;
    public boolean visible;

    public int lighten(int color)
    {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[1] -= 0.3f;
        hsv[2] += 0.3f;
        return Color.HSVToColor(hsv);
    }

    public int darken(int color)
    {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] -= 0.1f;
        return Color.HSVToColor(hsv);
    }
}
