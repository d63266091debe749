/*
 * Callback whose onAction leaves the player: it sets exitRequested, calls d() on the countdown
 * timer, lets StartApp handle the back press, then finishes with a slide-right transition.
 */
package app.video.listeners;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.telnono.spintowin.cyreno.videos.VideoPlayerActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;

import fancy.gif.dialog.ButtonCallback;

public class ExitAdCallback implements ButtonCallback
{
    public final VideoPlayerActivity activity;

    public ExitAdCallback(VideoPlayerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAction()
    {
        this.activity.exitRequested = true;
        VideoPlayerActivity.getCountDownTimer(this.activity).d();
        // StartAppAd.onBackPressed runs before finish, while the activity is still alive.
        StartAppAd.onBackPressed(this.activity);
        this.activity.finish();
        Animatoo.animateSlideRight(this.activity);
    }
}
