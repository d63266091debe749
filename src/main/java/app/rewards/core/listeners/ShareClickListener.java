/*
 * Wired to the home screen's share button, as the home test shows by expecting Information after a
 * tap.
 */
package app.rewards.core.listeners;

import android.content.Intent;
import android.view.View;

import anim.transition.util.ActivityTransition;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.refer.Information;

/**
 * Plays the click sound and opens the refer screen Information, keeping this activity on the back
 * stack.
 */
public class ShareClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getClickSound(activity).start();
        activity.startActivity(new Intent(activity, Information.class));
        // The slide is called after startActivity because the animation applies to the transition
        // just started.
        ActivityTransition.animate(activity);
    }
}
