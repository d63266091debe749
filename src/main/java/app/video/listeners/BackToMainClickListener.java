/*
 * Sends the user from the video status screen back to MainActivity. On click it starts
 * MainActivity, plays a right slide transition and finishes the current activity.
 */
package app.video.listeners;

import android.content.Intent;
import android.view.View;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

public class BackToMainClickListener implements View.OnClickListener {

    public final VideoStatusActivity activity;

    public BackToMainClickListener(VideoStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        Animatoo.animateSlideRight(activity);
        // Finishing removes the video screen from the back stack, so pressing back in MainActivity
        // does not reopen it.
        activity.finish();
    }
}
