/*
 * Reaches the Scratch activity through the parent click listener's scratch field, so it acts on
 * whatever screen that listener was built for.
 */
package app.ui.scratch;

import android.content.Intent;

import com.telnono.spintowin.cyreno.scratch.Scratch;
import fancy.gif.dialog.ButtonCallback;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;

/**
 * Warning dialog Exit action: opens a new Scratch screen and finishes this one, even though the card
 * was not scratched.
 */
public class ScratchWarningExitListener implements ButtonCallback {
    public final ScratchStartClickListener parent;

    public ScratchWarningExitListener(ScratchStartClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAction() {
        Intent intent = new Intent(parent.scratch, Scratch.class);
        parent.scratch.startActivity(intent);
        // The card animation is set after startActivity and before finish so that it applies to
        // the swap; finish then drops the old screen, so back does not return to it.
        Animatoo.animateCard(parent.scratch);
        parent.scratch.finish();
    }
}
