/*
 * Opens the Scratch screen when the network is available. Otherwise it shows an alert that cannot
 * be cancelled, asking the user to check connectivity, with an OK button that only closes it.
 */
package cyreno.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import anim.transition.util.ActivityTransition;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.scratch.Scratch;

public class ScratchClickListener implements View.OnClickListener
{

    public final MainActivity activity;

    public ScratchClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {

        MainActivity.getClickSound(activity).start();
        // The check runs once per click and no retry is scheduled, so after reconnecting the user
        // has to tap again.
        if (activity.isNetworkAvailable())
        {
            Intent intent = new Intent(activity, Scratch.class);
            activity.startActivity(intent);
            ActivityTransition.animate(activity);
        } else
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Alert");
            builder.setMessage("Please check your internet connectivity.");
            builder.setCancelable(false);
            final ScratchDismissListener scratchDismissListener = new ScratchDismissListener(this);
            builder.setPositiveButton("OK", scratchDismissListener);
            builder.show();
        }
    }
}
