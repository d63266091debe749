/*
 * Sends the user to this app's store listing when the device is online. It tries the store app's
 * market URI first and, if no app handles it, the web page. When offline it shows an alert that
 * cannot be cancelled.
 */
package cyreno.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import anim.transition.util.ActivityTransition;

import com.telnono.spintowin.cyreno.MainActivity;

public class RateAppClickListener implements View.OnClickListener
{

    public final MainActivity activity;

    public RateAppClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {

        MainActivity.getClickSound(activity).start();
        if (activity.isNetworkAvailable())
        {
            try
            {
                // getPackageName() points the link at the running package, so the listing always
                // matches the installed app. Starting an Intent that no activity handles throws
                // ActivityNotFoundException, and the catch below then uses the web address.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                activity.startActivity(intent);
                ActivityTransition.animate(activity);
            } catch (ActivityNotFoundException anfe)
            {
                // No store app installed: open the store page in a browser instead
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                activity.startActivity(intent);
                ActivityTransition.animate(activity);
            }
        } else
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Alert");
            builder.setMessage("Please check your internet connectivity.");
            builder.setCancelable(false);
            // WebsiteDismissListener does nothing, so OK closes the alert without trying again;
            // the user has to tap the rate button once more after reconnecting.
            final WebsiteDismissListener websiteDismissListener = new WebsiteDismissListener(this);
            builder.setPositiveButton("OK", websiteDismissListener);
            builder.show();
        }
    }
}
