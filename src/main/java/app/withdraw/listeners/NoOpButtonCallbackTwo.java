/*
 * onAction returns at once, so pressing the button this callback is given to changes no withdraw
 * state.
 */
package app.withdraw.listeners;

import com.telnono.spintowin.cyreno.withdraw.MoneyWithdraw;

import fancy.gif.dialog.ButtonCallback;

/**
 * Dialog button callback that does nothing; the withdraw argument is not kept.
 */
public class NoOpButtonCallbackTwo implements ButtonCallback {

    public NoOpButtonCallbackTwo(MoneyWithdraw withdraw) {
    }

    @Override
    public void onAction() {

    }
}
