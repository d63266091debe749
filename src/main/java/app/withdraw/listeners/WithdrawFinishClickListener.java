/*
 * Closes the Withdraw_money screen by calling finish. The activity beneath it is shown again; no
 * new activity is started.
 */
package app.withdraw.listeners;

import android.view.View;

import com.telnono.spintowin.cyreno.withdraw.Withdraw_money;

public class WithdrawFinishClickListener implements View.OnClickListener {

    public final Withdraw_money withdrawMoney;

    public WithdrawFinishClickListener(Withdraw_money withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    @Override
    public void onClick(View view) {
        withdrawMoney.finish();
    }
}
