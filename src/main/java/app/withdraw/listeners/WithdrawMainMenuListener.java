/*
 * A dialog button handler that opens MainActivity from the Withdraw_money screen with a right
 * slide transition, matching what HomeDialogListener does for MoneyWithdraw. The Withdraw_money
 * activity is not finished here.
 */
package app.withdraw.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.withdraw.Withdraw_money;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

public class WithdrawMainMenuListener implements DialogInterface.OnClickListener {

    public final Withdraw_money withdrawMoney;

    public WithdrawMainMenuListener(Withdraw_money withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(withdrawMoney, MainActivity.class);
        withdrawMoney.startActivity(intent);
        Animatoo.animateSlideRight(withdrawMoney);
    }
}
