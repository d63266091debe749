/*
 * A dialog button handler with an empty onClick. On a standard AlertDialog button, the dialog
 * still closes after the click.
 */
package app.withdraw.listeners;

import android.content.DialogInterface;

import com.telnono.spintowin.cyreno.withdraw.MoneyWithdraw;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(MoneyWithdraw withdraw) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
