/*
 * TransferClickListener uses it as the OK button of the dialog shown when its click handling
 * throws. The click does nothing beyond closing the dialog.
 */
package app.withdraw.listeners;

import android.content.DialogInterface;

/**
 * Button click method for error alert dialog
 */
public class NoOpDialogListenerThree implements DialogInterface.OnClickListener {

    public NoOpDialogListenerThree(TransferClickListener transferClickListener) {

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
