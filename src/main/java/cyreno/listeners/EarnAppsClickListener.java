package cyreno.listeners;

import android.content.Intent;
import android.view.View;

import anim.transition.util.ActivityTransition;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.appandearn.EarnAppListActivity;

/**
 * Usage access is checked on every click. Once it is granted in settings, the next tap opens
 * EarnAppListActivity.
 */
public class EarnAppsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public EarnAppsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getClickSound(activity).start();
        if (MainActivity.hasUsageAccess(activity)) {
            activity.startActivity(new Intent(activity, EarnAppListActivity.class));
            ActivityTransition.animate(activity);
        } else {
            c.b.a.l_2.a_2 builder = new c.b.a.l_2.a_2(activity);
            builder.a.f = "Alert";
            builder.a.h = "Please Allow Permission For traking Application";
            builder.a.r = false;
            // The new listener takes this object as its owner so that it reaches the same activity
            // at click time.
            final PermissionDialogOkListener listener = new PermissionDialogOkListener(this);
            builder.a.i = "OK";
            builder.a.k = listener;
            builder.b();
        }
    }
}
