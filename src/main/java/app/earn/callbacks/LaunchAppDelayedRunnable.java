/*
 * Runs three seconds after the already-installed notice from InstallClickListener. It triggers the
 * scheduled check, starts the app through its launch intent with a slide animation, then dismisses
 * the notice.
 */
package app.earn.callbacks;

import android.app.ProgressDialog;
import android.content.Intent;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.telnono.spintowin.cyreno.appandearn.appinstallactivity;

public class LaunchAppDelayedRunnable implements Runnable {
    public final InstallClickListener owner;
    public final ProgressDialog dialog;

    public LaunchAppDelayedRunnable(InstallClickListener owner, ProgressDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Failures are swallowed so that control still reaches the dismiss below and the
        // non-cancelable notice never stays on screen.
        try {
            appinstallactivity.triggerScheduledCheck(owner.activity);
            Intent i = owner.activity.getPackageManager().getLaunchIntentForPackage(appinstallactivity.getAppDetails(owner.activity).get(0).packageName);
            owner.activity.startActivity(i);
            Animatoo.animateSlideLeft(owner.activity);
        } catch (Exception ignored) {
        }
        this.dialog.dismiss();
    }
}
