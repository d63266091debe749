package app.withdraw.listeners;

import com.telnono.spintowin.cyreno.withdraw.MoneyWithdraw;

import fancy.gif.dialog.ButtonCallback;

/**
 * Ad callback that does nothing; the withdraw argument is not kept.
 */
public class NoOpAdListener implements ButtonCallback {

    public NoOpAdListener(MoneyWithdraw withdraw) {
    }

    @Override
    public void onAction() {

    }
}
