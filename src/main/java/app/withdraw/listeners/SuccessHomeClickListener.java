/*
 * Home button on the success screen. It plays the activity's click sound, then opens MainActivity
 * with a right slide transition. The success activity is not finished.
 */
package app.withdraw.listeners;

import android.content.Intent;
import android.view.View;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.withdraw.Sucessfully_tranjection;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

public class SuccessHomeClickListener implements View.OnClickListener {

    public final Sucessfully_tranjection activity;

    public SuccessHomeClickListener(Sucessfully_tranjection activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The sound object comes from the activity through getClickSound and is started before
        // navigation begins.
        Sucessfully_tranjection.getClickSound(activity).start();

        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        Animatoo.animateSlideRight(activity);
    }
}
