/*
 * The OK handler for TransferClickListener's minimum-coin dialog. Its onClick body is empty.
 */
package app.withdraw.listeners;

import android.content.DialogInterface;

public class NoOpDialogListenerTwo implements DialogInterface.OnClickListener {

    public NoOpDialogListenerTwo(TransferClickListener transferClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
