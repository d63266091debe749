/*
 * A radio-group listener with an empty onCheckedChanged, so a selection change triggers nothing
 * beyond the group's own checked state.
 */
package app.withdraw.listeners;

import android.widget.RadioGroup;

import com.telnono.spintowin.cyreno.withdraw.Withdraw_money;

public class NoOpCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    public NoOpCheckedChangeListener(Withdraw_money withdrawMoney) {
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }
}
