/*
 * Button callback whose onAction does nothing, for dialog buttons that need no extra action.
 */
package app.ui.scratch;

import com.telnono.spintowin.cyreno.scratch.Scratch;
import fancy.gif.dialog.ButtonCallback;

public class ScratchNoopListener implements ButtonCallback {
    public ScratchNoopListener(Scratch scratch) {}

    @Override
    public void onAction() {

    }
}
