package app.spin.listeners;

import android.content.Intent;
import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.spin.Spin_Activity;

/**
 * Navigation click listener that redirects from the spin screen back to MainActivity.
 */
public class MainActivityRedirectListener implements View.OnClickListener {

    // Reference to the parent spin activity for navigation
    public final Spin_Activity activity;

    public MainActivityRedirectListener(Spin_Activity activity) {
        this.activity = activity;
    }

    /**
     * Launches MainActivity, applies the screen transition, then finishes this activity.
     *
     * @param view the clicked back/home button
     */
    @Override
    public void onClick(View view) {
        // The target is started before this activity finishes, so the spin screen is removed and
        // Back does not return to it.
        Intent i = new Intent(activity, MainActivity.class);
        activity.startActivity(i);
        Animatoo.animateSlideRight(activity);
        activity.finish();
    }
}
