/*
 * Delayed step posted by EditProfileSubmitListener 3000 ms after a valid submit. It opens
 * MainActivity with a slide-left animation, then finishes EditProfile so back does not return to
 * the form.
 */
package app.loginsplash.callbacks;

import android.content.Intent;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.telnono.spintowin.cyreno.MainActivity;

public class EditProfileLaunchTask implements Runnable{
    public final EditProfileSubmitListener editProfileListener;

    public EditProfileLaunchTask(EditProfileSubmitListener editProfileListener) {
        this.editProfileListener = editProfileListener;
    }

    @Override
    public void run() {
        editProfileListener.profile.startActivity(new Intent(editProfileListener.profile,MainActivity.class));
        Animatoo.animateSlideLeft(editProfileListener.profile);
        editProfileListener.profile.finish();
    }
}
