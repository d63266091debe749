/*
 * Launches the selected app from the install screen: it plays the click sound, looks up the
 * package's launch intent and starts it with a slide-left animation.
 */
package app.earn.callbacks;

import android.content.Intent;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.telnono.spintowin.cyreno.appandearn.appinstallactivity;

public class LaunchAppClickListener implements View.OnClickListener {
    public final appinstallactivity activity;

    public LaunchAppClickListener(appinstallactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        appinstallactivity.getClickPlayer(activity).start();
        // Any exception from the lookup or launch, such as a package with no launch intent, is
        // swallowed, so the click then only plays the sound.
        try {
            Intent i = activity.getPackageManager().getLaunchIntentForPackage(appinstallactivity.getAppDetails(activity).get(0).packageName);
            activity.startActivity(i);
            Animatoo.animateSlideLeft(activity);
        } catch (Exception ignored) {
        }
    }
}
