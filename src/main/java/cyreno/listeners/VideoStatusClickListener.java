/*
 * Opens VideoStatusActivity when the network is available. Otherwise it shows an alert that cannot
 * be cancelled, asking the user to check connectivity, with an OK button that only closes it.
 */
package cyreno.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import anim.transition.util.ActivityTransition;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

public class VideoStatusClickListener implements View.OnClickListener
{

    public final MainActivity activity;

    public VideoStatusClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {

        MainActivity.getClickSound(activity).start();
        if (activity.isNetworkAvailable())
        {
            Intent intent = new Intent(activity, VideoStatusActivity.class);
            activity.startActivity(intent);
            ActivityTransition.animate(activity);
        } else
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Alert");
            builder.setMessage("Please check your internet connectivity.");
            builder.setCancelable(false);
            // NoInternetDismissListener does nothing, so this button just closes the alert;
            // nothing retries the network check, and the user has to tap again.
            NoInternetDismissListener noInternetDismissListener = new NoInternetDismissListener(this);
            builder.setPositiveButton("OK", noInternetDismissListener);
            builder.show();
        }
    }
}
