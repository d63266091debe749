/*
 * Dialog button callback that leaves the install screen for the earn-app list. It starts
 * EarnAppListActivity with a slide-right animation, then finishes the install activity so back
 * does not return to it.
 */
package app.earn.callbacks;

import android.content.Intent;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.telnono.spintowin.cyreno.appandearn.EarnAppListActivity;
import com.telnono.spintowin.cyreno.appandearn.appinstallactivity;

import fancy.gif.dialog.ButtonCallback;

public class OpenAppListCallback implements ButtonCallback {
    public final appinstallactivity activity;

    public OpenAppListCallback(appinstallactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.startActivity(new Intent(activity, EarnAppListActivity.class));
        Animatoo.animateSlideRight(activity);
        activity.finish();
    }
}
