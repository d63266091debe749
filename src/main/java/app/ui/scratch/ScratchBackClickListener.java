/*
 * Back-button click handler for the scratch screen that hands off to the activity's own
 * onBackPressed.
 */
package app.ui.scratch;

import android.view.View;

import com.telnono.spintowin.cyreno.scratch.Scratch;

public class ScratchBackClickListener implements View.OnClickListener {
    public final Scratch scratch;

    public ScratchBackClickListener(Scratch scratch) {
        this.scratch = scratch;
    }

        @Override
        public void onClick(View v) {
        scratch.onBackPressed();
    }
}
