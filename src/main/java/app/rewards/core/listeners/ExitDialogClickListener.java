/*
 * Click handler for a button of the home screen's exit dialog: it starts backactivity with no
 * "panel" extra, then plays the forward slide; MainActivity is not finished, so it stays under the
 * panel. The which argument is not read, so any button wired to it acts the same.
 */
package app.rewards.core.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import anim.transition.util.ActivityTransition;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.ads.backactivity;

/**
 * Opens the exit panel; its exit button or a double back leaves the app.
 */
public class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, backactivity.class));
        ActivityTransition.animate(activity);
    }
}
