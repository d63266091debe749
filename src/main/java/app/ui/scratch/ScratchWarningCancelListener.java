package app.ui.scratch;

import fancy.gif.dialog.ButtonCallback;

/**
 * Exit choice on the warning does nothing here, so the scratch screen stays open.
 */
public class ScratchWarningCancelListener implements ButtonCallback {
    public ScratchWarningCancelListener(ScratchStartClickListener parent) {}

    @Override
    public void onAction() {

    }
}
