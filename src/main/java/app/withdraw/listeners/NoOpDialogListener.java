/*
 * The OK handler for TransferClickListener's low-balance dialog. Its empty body leaves the dialog
 * to close on its own.
 */
package app.withdraw.listeners;

import android.content.DialogInterface;

public class NoOpDialogListener implements DialogInterface.OnClickListener {

    public NoOpDialogListener(TransferClickListener transferClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
