/*
 * On click, it plays the withdraw screen's click sound and records a transaction for the negated
 * coin amount under the stored title through the activity's dbHelper. It then opens the success
 * screen with an in-and-out transition. It does no balance or input check of its own, so the
 * amount must already be approved when the listener is built.
 */
package app.withdraw.listeners;

import android.content.Intent;
import android.view.View;

import com.telnono.spintowin.cyreno.withdraw.MoneyWithdraw;
import com.telnono.spintowin.cyreno.withdraw.Sucessfully_tranjection;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

public class WithdrawConfirmClickListener implements View.OnClickListener {

    public final MoneyWithdraw withdraw;
    public final String title;
    public final int coins;

    public WithdrawConfirmClickListener(MoneyWithdraw withdraw, String title, int coins) {
        this.withdraw = withdraw;
        this.title = title;
        this.coins = coins;
    }

    @Override
    public void onClick(View view) {
        MoneyWithdraw.getClickSound(withdraw).start();
        // Example: coins of 50000 are recorded as insertTransaction(title, -50000).
        withdraw.dbHelper.insertTransaction(title,  -coins);
        Intent intent = new Intent(withdraw, Sucessfully_tranjection.class);
        withdraw.startActivity(intent);
        Animatoo.animateInAndOut(withdraw);
    }
}
