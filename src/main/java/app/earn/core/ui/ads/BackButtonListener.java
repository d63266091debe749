/*
 * Starts MainActivity, plays the right slide, then finishes the panel, so back from the home
 * screen does not return to it.
 */
package app.earn.core.ui.ads;

import android.content.Intent;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.ads.backactivity;

/**
 * Returns from the panel to the home screen.
 */
public class BackButtonListener implements View.OnClickListener {
    public final backactivity activity;

    public BackButtonListener(backactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // The slide must follow startActivity so that it applies to the transition just started.
        Animatoo.animateSlideRight(activity);
        activity.finish();
    }
}
