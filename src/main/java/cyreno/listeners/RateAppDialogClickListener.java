/*
 * Dialog-button version of the rate-app action. It opens the store app's listing for this package
 * and falls back to the web listing when no activity handles the market URI. Unlike
 * RateAppClickListener it does not check the network, and it ignores which button was pressed.
 */
package cyreno.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import anim.transition.util.ActivityTransition;

import com.telnono.spintowin.cyreno.MainActivity;

public class RateAppDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateAppDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            ActivityTransition.animate(activity);
        } catch (ActivityNotFoundException anfe) {
            // No store app installed: open the store page in a browser instead
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            ActivityTransition.animate(activity);
        }
    }
}
