/*
 * Builds and shows a custom dialog with a title, a message, a GIF image and up to two coloured
 * buttons. Callers set the Builder's public fields directly or through its chained setters, then
 * call show(). show() inflates the layout, fills each view and attaches DialogPositiveListener and
 * DialogNegativeListener to the buttons. Those listeners run the ButtonCallback and then dismiss
 * the dialog.
 */
package fancy.gif.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import pl.droidsonroids.gif.GifImageView;

public class FancyGifDialog {

    public static class Builder {

        public Activity activity;
        /**
         * negativeText and negativeColor have no setter, so the negative button appears only when
         * a caller assigns the field directly.
         */
        public String title, message, positiveText, negativeText, positiveColor, negativeColor;
        public int gifResource;
        public ButtonCallback positiveListener, negativeListener;
        public boolean cancelable;

        public Builder(Activity activity)
        {
            this.activity = activity;
        }

        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setMessage(String message) { this.message = message; return this; }
        public Builder setPositiveBtnText(String text) { positiveText = text; return this; }
        public Builder setPositiveBtnBackground(String color) { positiveColor = color; return this; }
        public Builder setGifResource(int gifResource) { this.gifResource = gifResource; return this; }
        public Builder isCancellable(boolean cancelable) { this.cancelable = cancelable; return this; }
        public Builder OnPositiveClicked(ButtonCallback listener) { positiveListener = listener; return this; }
        /**
         * build() only calls show(), so calling both shows two dialogs.
         */
        public FancyGifDialog build() { return show(); }

        public FancyGifDialog show()
        {
            final Dialog dialog;
            dialog = new Dialog(activity);

            // The title feature has to be requested before setContentView, because Android rejects
            // that request once content is set. The transparent background lets the layout's own
            // shape show instead of the default window frame.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(cancelable);
            dialog.setContentView(LayoutIds.fancygifdialog);

            // These ids come from ViewIds and must exist in the inflated layout. If one is
            // missing, findViewById returns null and the calls below throw NullPointerException.
            TextView titleTv = (TextView) dialog.findViewById(ViewIds.title);
            TextView messageTv = (TextView) dialog.findViewById(ViewIds.message);
            Button negativeBtn = (Button) dialog.findViewById(ViewIds.negativeBtn);
            Button positiveBtn = (Button) dialog.findViewById(ViewIds.positiveBtn);
            GifImageView gifImageView = (GifImageView) dialog.findViewById(ViewIds.gifImageView);
            gifImageView.setImageResource(gifResource);

            titleTv.setText(title);
            messageTv.setText(message);
            // A null text hides the button. With both texts null and cancelable false, the user
            // has no way to close the dialog.
            if (positiveText != null)
            {
                positiveBtn.setText(positiveText);
                // The cast needs the button background to be a GradientDrawable. parseColor
                // accepts strings such as #6739B7 and throws IllegalArgumentException on a
                // malformed one.
                if (positiveColor != null)
                    ((GradientDrawable) positiveBtn.getBackground()).setColor(Color.parseColor(positiveColor));
                positiveBtn.setOnClickListener(new DialogPositiveListener(this, dialog));
            } else
                positiveBtn.setVisibility(View.GONE);

            if (negativeText != null)
            {
                negativeBtn.setText(negativeText);
                negativeBtn.setOnClickListener(new DialogNegativeListener(this, dialog));
                // The negative colour follows the same rules as the positive one, and it is
                // applied only when negativeText is set.
                if (negativeColor != null)
                    ((GradientDrawable) negativeBtn.getBackground()).setColor(Color.parseColor(negativeColor));
            } else
                negativeBtn.setVisibility(View.GONE);

            dialog.show();
            // The returned object is new and empty and has no link to the dialog on screen, so it
            // cannot be used to dismiss it.
            return new FancyGifDialog();
        }
    }
}
