/*
 * Plays the click sound and opens MoneyWithdraw without any network check, then applies
 * ActivityTransition's animation after the start call.
 */
package cyreno.listeners;

import android.content.Intent;
import android.view.View;

import anim.transition.util.ActivityTransition;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.withdraw.MoneyWithdraw;

public class WithdrawClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public WithdrawClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getClickSound(activity).start();
        activity.startActivity(new Intent(activity, MoneyWithdraw.class));
        ActivityTransition.animate(activity);

    }
}
