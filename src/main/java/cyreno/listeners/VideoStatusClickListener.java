package cyreno.listeners;

import android.content.Intent;
import android.view.View;

import anim.transition.util.ActivityTransition;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

/**
 * Plays the click sound, then opens VideoStatusActivity only when isNetworkAvailable() is true.
 */
public class VideoStatusClickListener implements View.OnClickListener
{

    public final MainActivity activity;

    public VideoStatusClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {

        MainActivity.getClickSound(activity).start();
        if (activity.isNetworkAvailable())
        {
            Intent intent = new Intent(activity, VideoStatusActivity.class);
            activity.startActivity(intent);
            ActivityTransition.animate(activity);
        } else
        {
            // When offline, an alert is shown and no navigation happens. Connectivity is checked
            // again on each tap.
            c.b.a.l_2.a_2 builder = new c.b.a.l_2.a_2(activity);
            builder.a.f = "Alert";
            builder.a.h = "Please check your internet connectivity.";
            builder.a.r = false;
            NoInternetDismissListener noInternetDismissListener = new NoInternetDismissListener(this);
            builder.a.i = "OK";
            builder.a.k = noInternetDismissListener;
            builder.b();
        }
    }
}
