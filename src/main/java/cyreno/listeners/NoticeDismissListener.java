/*
 * Callback for the OK button of the already-claimed notice; it does nothing, and the wrapper that
 * calls it dismisses the dialog.
 */
package cyreno.listeners;

import fancy.gif.dialog.ButtonCallback;

public class NoticeDismissListener implements ButtonCallback {

    public NoticeDismissListener(AlreadyClaimedRunnable owner) {
    }

    @Override
    public void onAction() {

    }
}
