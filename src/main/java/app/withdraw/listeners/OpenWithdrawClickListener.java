/*
 * Opens the MoneyWithdraw screen from the Tranjection activity with a right slide transition. The
 * Tranjection activity is not finished, so it stays beneath.
 */
package app.withdraw.listeners;

import android.content.Intent;
import android.view.View;

import com.telnono.spintowin.cyreno.withdraw.MoneyWithdraw;
import com.telnono.spintowin.cyreno.withdraw.Tranjection;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

public class OpenWithdrawClickListener implements View.OnClickListener {

    public final Tranjection transaction;

    public OpenWithdrawClickListener(Tranjection transaction) {
        this.transaction = transaction;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(transaction, MoneyWithdraw.class);
        transaction.startActivity(intent);
        // The transition call comes right after startActivity so that it applies to the launch
        // just made.
        Animatoo.animateSlideRight(transaction);
    }
}
