/*
 * A click listener that calls the withdraw activity's onBackPressed. The button therefore behaves
 * like the system back key, including any override in that activity.
 */
package app.withdraw.listeners;

import android.view.View;

import com.telnono.spintowin.cyreno.withdraw.MoneyWithdraw;

public class BackPressClickListener implements View.OnClickListener {

    public final MoneyWithdraw withdraw;

    public BackPressClickListener(MoneyWithdraw withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public void onClick(View view) {
        withdraw.onBackPressed();
    }
}
