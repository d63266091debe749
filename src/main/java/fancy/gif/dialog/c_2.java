package fancy.gif.dialog;

import android.app.Activity;

/**
 * FancyGifDialog under its renamed name. a_2 is the Builder with its fields in renamed form; a()
 * hands them to the Builder's own fields and shows the dialog.
 */
public class c_2
{
    public static class a_2 extends FancyGifDialog.Builder
    {
        public String a, b, c, d, e_4, f;
        public d_2 h, i;
        public boolean j;
        public int k;

        public a_2(Activity activity)
        {
            super(activity);
        }

        public FancyGifDialog a()
        {
            title = a;
            message = b;
            positiveText = c;
            negativeText = d;
            positiveColor = e_4;
            negativeColor = f;
            positiveListener = h;
            negativeListener = i;
            cancelable = j;
            gifResource = k;
            return show();
        }
    }
}
