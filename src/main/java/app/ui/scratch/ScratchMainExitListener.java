/*
 * FancyGifDialog button callback that returns to MainActivity with a slide-right animation and
 * finishes the scratch activity. It does the same as ScratchExitListener for this dialog type.
 */
package app.ui.scratch;

import android.content.Intent;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.scratch.Scratch;
import fancy.gif.dialog.ButtonCallback;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;

public class ScratchMainExitListener implements ButtonCallback {
    public final Scratch scratch;

    public ScratchMainExitListener(Scratch scratch) {
        this.scratch = scratch;
    }

    @Override
    public void onAction() {
        Intent intent = new Intent(scratch, MainActivity.class);
        scratch.startActivity(intent);
        Animatoo.animateSlideRight(scratch);
        scratch.finish();
    }
}
