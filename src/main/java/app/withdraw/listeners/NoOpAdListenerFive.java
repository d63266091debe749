package app.withdraw.listeners;

import com.telnono.spintowin.cyreno.withdraw.MoneyWithdraw;

import fancy.gif.dialog.ButtonCallback;

/**
 * Ad callback that does nothing; the withdraw argument is not kept.
 */
public class NoOpAdListenerFive implements ButtonCallback {

    public NoOpAdListenerFive(MoneyWithdraw withdraw) {
    }

    @Override
    public void onAction() {

    }
}
