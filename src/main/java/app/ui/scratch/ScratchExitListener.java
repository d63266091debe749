/*
 * Dialog button handler on the scratch screen that returns to MainActivity with a slide-right
 * animation. It finishes the scratch activity, so back does not reopen the card.
 */
package app.ui.scratch;

import android.content.DialogInterface;
import android.content.Intent;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.scratch.Scratch;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;

public class ScratchExitListener implements DialogInterface.OnClickListener {
    public final Scratch scratch;

    public ScratchExitListener(Scratch scratch) {
        this.scratch = scratch;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(scratch, MainActivity.class);
        scratch.startActivity(intent);
        Animatoo.animateSlideRight(scratch);
        scratch.finish();
    }
}
