/*
 * Runs the same steps as WithdrawConfirmClickListener: the click sound, a transaction with negated
 * coins under the stored title, then the success screen with an in-and-out transition. The title
 * and amount are fixed at construction, so each withdraw option needs its own instance.
 */
package app.withdraw.listeners;

import android.content.Intent;
import android.view.View;

import com.telnono.spintowin.cyreno.withdraw.MoneyWithdraw;
import com.telnono.spintowin.cyreno.withdraw.Sucessfully_tranjection;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

/**
 * Button click method for confirm option before making withdraw
 * transaction
 */
public class WithdrawConfirmClickListenerTwo implements View.OnClickListener {

    public final MoneyWithdraw withdraw;
    public final String title;
    public final int coins;

    public WithdrawConfirmClickListenerTwo(MoneyWithdraw withdraw, String title, int coins) {
        this.withdraw = withdraw;
        this.title = title;
        this.coins = coins;
    }

    @Override
    public void onClick(View view) {
        MoneyWithdraw.getClickSound(withdraw).start();

        // Example: coins of 100000 are stored as -100000 under the stored title.
        withdraw.dbHelper.insertTransaction(title, -coins);
        Intent intent = new Intent(withdraw, Sucessfully_tranjection.class);
        withdraw.startActivity(intent);
        Animatoo.animateInAndOut(withdraw);
    }
}
