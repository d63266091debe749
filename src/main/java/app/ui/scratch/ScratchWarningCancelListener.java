package app.ui.scratch;

import fancy.gif.dialog.d_2;

/**
 * Exit choice on the warning does nothing here, so the scratch screen stays open.
 */
public class ScratchWarningCancelListener implements d_2 {
    public ScratchWarningCancelListener(ScratchStartClickListener parent) {}

    @Override
    public void a() {

    }
}
