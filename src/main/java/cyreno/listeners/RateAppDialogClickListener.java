package cyreno.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import anim.transition.util.ActivityTransition;

import com.telnono.spintowin.cyreno.MainActivity;

public class RateAppDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateAppDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            ActivityTransition.animate(activity);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
