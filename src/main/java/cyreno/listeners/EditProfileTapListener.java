/*
 * Works exactly like EditProfileClickListener: it plays the click sound, opens EditProfile without
 * a network check and then applies ActivityTransition's animation.
 */
package cyreno.listeners;

import android.content.Intent;
import android.view.View;

import anim.transition.util.ActivityTransition;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.loginsplash.EditProfile;

public class EditProfileTapListener implements View.OnClickListener
{
    public final MainActivity activity;

    public EditProfileTapListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        MainActivity.getClickSound(activity).start();
        activity.startActivity(new Intent(activity, EditProfile.class));
        ActivityTransition.animate(activity);
    }
}
