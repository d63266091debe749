/*
 * Returns at once on Ok; the parent argument is not kept, so the callback holds no reference to
 * the screen.
 */
package app.ui.scratch;

import fancy.gif.dialog.ButtonCallback;

/**
 * Warning dialog Ok action: does nothing, so the scratch screen stays open for the card.
 */
public class ScratchWarningStayListener implements ButtonCallback {
    public ScratchWarningStayListener(ScratchStartClickListener parent) {}

    @Override
    public void onAction() {

    }
}
