/*
 * Holds the layout resource id in a constant that the dialog code reads.
 */
package fancy.gif.dialog;

import com.telnono.spintowin.cyreno.R;

/**
 * The layout that FancyGifDialog.Builder.show() inflates.
 */
public final class LayoutIds
{
    public static final int fancygifdialog = R.layout.fancygifdialog;
}
