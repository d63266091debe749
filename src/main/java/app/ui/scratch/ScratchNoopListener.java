package app.ui.scratch;

import com.telnono.spintowin.cyreno.scratch.Scratch;
import fancy.gif.dialog.d_2;

/**
 * Empty dialog action; choosing it leaves the screen as it is.
 */
public class ScratchNoopListener implements d_2 {
    public ScratchNoopListener(Scratch scratch) {}

    @Override
    public void a() {

    }
}
