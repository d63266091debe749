/*
 * A dialog button handler built with a Withdraw_money screen. Its onClick is empty, so on a
 * standard AlertDialog the button only closes the dialog.
 */
package app.withdraw.listeners;

import android.content.DialogInterface;

import com.telnono.spintowin.cyreno.withdraw.Withdraw_money;

public class NoOpWithdrawDialogListener implements DialogInterface.OnClickListener {

    public NoOpWithdrawDialogListener(Withdraw_money withdrawMoney) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
