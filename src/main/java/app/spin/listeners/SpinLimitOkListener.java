package app.spin.listeners;

import android.content.DialogInterface;

/**
 * Listener for the OK button in the spin limit reached alert dialog.
 * It does nothing; the dialog closes on its own.
 */
public class SpinLimitOkListener implements DialogInterface.OnClickListener {

    /**
     * The argument is accepted but never stored; tapping OK changes no spin state.
     */
    public SpinLimitOkListener(SpinClickListener mSpinClickListener) {
    }

    /**
     * Executed when the user clicks the OK button.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
