/*
 * Click handler for the fancy dialog's negative button. It calls the builder's negative callback
 * if one is set and then dismisses the dialog, so a null callback just closes it.
 */
package fancy.gif.dialog;

import android.app.Dialog;
import android.view.View;

public class DialogNegativeListener implements View.OnClickListener
{

    public final FancyGifDialog.Builder builder;
    public final Dialog dialog;

    public DialogNegativeListener(FancyGifDialog.Builder builder, Dialog dialog)
    {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        // The callback is read from the builder at click time, so a value assigned to the builder
        // after show() is still used.
        if (builder.negativeListener != null)
            builder.negativeListener.onAction();

        dialog.dismiss();
    }
}
