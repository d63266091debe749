/*
 * Positive-button callback for the bonus-added dialog; it does nothing, so OK only dismisses the
 * dialog.
 */
package cyreno.listeners;

import fancy.gif.dialog.ButtonCallback;

public class BonusAddedDismissListener implements ButtonCallback {

    public BonusAddedDismissListener(DailyBonusRunnable owner) {
    }

    @Override
    public void onAction() {

    }
}
