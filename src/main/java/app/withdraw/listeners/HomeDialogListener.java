/*
 * A dialog button handler that opens MainActivity from the MoneyWithdraw screen with a right slide
 * transition. Unlike BackToMainClickListener, it does not call finish on the current activity.
 */
package app.withdraw.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.withdraw.MoneyWithdraw;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

public class HomeDialogListener implements DialogInterface.OnClickListener {

    public final MoneyWithdraw withdraw;

    public HomeDialogListener(MoneyWithdraw withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(withdraw, MainActivity.class);
        withdraw.startActivity(intent);
        Animatoo.animateSlideRight(withdraw);
    }
}
