package app.loginsplash.callbacks;

import android.content.Intent;

import com.telnono.spintowin.cyreno.MainActivity;

public class EditProfileLaunchTask implements Runnable{
    public final EditProfileSubmitListener editProfileListener;

    public EditProfileLaunchTask(EditProfileSubmitListener editProfileListener) {
        this.editProfileListener = editProfileListener;
    }

    @Override
    public void run() {
        editProfileListener.profile.startActivity(new Intent(editProfileListener.profile,MainActivity.class));
        a.a.a.b_2.c(editProfileListener.profile);
        editProfileListener.profile.finish();
    }
}
