/*
 * Handles the install button on the install screen. After the click sound it checks the network.
 * If the package is missing, it calls activity.openPlayStore and triggerScheduledCheck. If the
 * package is present, it shows a blocking notice and hands off to LaunchAppDelayedRunnable, which
 * runs three seconds later. Offline, it only shows an alert.
 */
package app.earn.callbacks;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.telnono.spintowin.cyreno.appandearn.appinstallactivity;

public class InstallClickListener implements View.OnClickListener {
    public final appinstallactivity activity;

    public InstallClickListener(appinstallactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        appinstallactivity.getClickPlayer(activity).start();
        if (appinstallactivity.isNetworkConnected(activity)) {
            // Reads the first entry of the stored app details, so that list must hold at least one
            // app; an empty list would throw here.
            if (!appinstallactivity.isPackageInstalled(activity, appinstallactivity.getAppDetails(activity).get(0).packageName)) {
                activity.openPlayStore();
                appinstallactivity.triggerScheduledCheck(activity);

            } else {
                // Already installed: show a notice, then launch the app after a short delay
                final ProgressDialog myProgressDialog = new ProgressDialog(activity);
                myProgressDialog.setMessage("Application Already Installed Just Use For 5 Minutes & Get Reward.");
                // Not cancelable: the notice stays until the delayed runnable dismisses it.
                myProgressDialog.setCancelable(false);
                myProgressDialog.setIndeterminate(true);
                myProgressDialog.show();
                // Posted for 3000 ms on a Handler bound to this click's thread; the runnable gets
                // this listener to reach the activity and the dialog so it can close it.
                new Handler().postDelayed(new LaunchAppDelayedRunnable(InstallClickListener.this, myProgressDialog), 3000);
            }
        } else {
            appinstallactivity.showAlertDialog(activity, "Please check your internet connectivity.");
        }
    }
}
