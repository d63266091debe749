/*
 * Opens EarnAppListActivity when the activity reports usage access. Otherwise it shows an alert
 * whose OK button, through PermissionDialogOkListener, sends the user to the usage-access
 * settings.
 */
package cyreno.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import anim.transition.util.ActivityTransition;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.appandearn.EarnAppListActivity;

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
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Alert");
            builder.setMessage("Please Allow Permission For traking Application");
            // Because cancel is disabled, back or an outside tap does not close the alert, and OK
            // is the only way out. After granting access the user has to tap the button again,
            // because nothing re-runs this check.
            builder.setCancelable(false);
            final PermissionDialogOkListener listener = new PermissionDialogOkListener(this);
            builder.setPositiveButton("OK", listener);
            builder.show();
        }
    }
}
