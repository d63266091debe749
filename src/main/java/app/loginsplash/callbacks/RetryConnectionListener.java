/*
 * Retry button handler. When isOffline is true, as ConnectionCheckTask sets it after checkNetwork
 * passes, it restarts Splash_Activity with a card animation and finishes the current one.
 * Otherwise it opens the system settings.
 */
package app.loginsplash.callbacks;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;

public class RetryConnectionListener implements View.OnClickListener {
    public final Splash_Activity activity;

    public RetryConnectionListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isOffline) {
            activity.startActivity(new Intent(activity, Splash_Activity.class));
            Animatoo.animateCard(activity);
            activity.finish();
        } else {
            // Request code 0 is passed, so any result comes back to the activity's
            // onActivityResult.
            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
        }
    }
}
