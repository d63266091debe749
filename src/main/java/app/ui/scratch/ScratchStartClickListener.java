/*
 * Click handler for the scratch screen's start button, which plays the click sound first. A card
 * already scratched reopens Scratch as a new activity with a card animation and finishes this one.
 * Otherwise it shows a non-cancelable warning dialog, whose buttons go to
 * ScratchWarningStayListener and ScratchWarningExitListener.
 */
package app.ui.scratch;

import android.content.Intent;
import android.view.View;

import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.cyreno.scratch.Scratch;
import fancy.gif.dialog.FancyGifDialog;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;

public class ScratchStartClickListener implements View.OnClickListener {
    public final Scratch scratch;

    public ScratchStartClickListener(Scratch scratch) {
        this.scratch = scratch;
    }

    @Override
    public void onClick(View v) {
        Scratch.getClickPlayer(scratch).start();
        // scratched is set by ScratchAdLoadRunnable when a result's ad step runs, so a card counts
        // as done only after that point.
        if (scratch.scratched) {
            Intent intent = new Intent(scratch, Scratch.class);
            scratch.startActivity(intent);
            Animatoo.animateCard(scratch);
            scratch.finish();
        } else {
            FancyGifDialog.Builder warningDialog = new FancyGifDialog.Builder(scratch);
            warningDialog.title = "Warning";
            warningDialog.message = "If you do not scratch the card, Even then your scratch limit will decrease.";
            warningDialog.negativeText = "Exit";
            warningDialog.positiveColor = "#6739B7";
            warningDialog.positiveText = "Ok";
            warningDialog.negativeColor = "#FFA9A7A8";
            warningDialog.gifResource = R.drawable.gif1;
            warningDialog.cancelable = false;
            // Ok stays on this card; Exit opens a new one.
            warningDialog.positiveListener = new ScratchWarningStayListener(this);
            warningDialog.negativeListener = new ScratchWarningExitListener(this);
            warningDialog.show();
        }
    }
}
