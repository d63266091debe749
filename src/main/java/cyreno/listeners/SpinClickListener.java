/*
 * Opens Spin_Activity when the network is available. Otherwise it shows an alert that cannot be
 * cancelled, asking the user to check connectivity. Its OK button closes the alert without
 * retrying, so the user has to tap spin again after reconnecting.
 */
package cyreno.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import anim.transition.util.ActivityTransition;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.spin.Spin_Activity;

public class SpinClickListener implements View.OnClickListener
{

    public final MainActivity activity;

    public SpinClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {

        MainActivity.getClickSound(activity).start();
        if (activity.isNetworkAvailable())
        {
            Intent intent = new Intent(activity, Spin_Activity.class);
            activity.startActivity(intent);
            ActivityTransition.animate(activity);
        } else
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Alert");
            builder.setMessage("Please check your internet connectivity.");
            builder.setCancelable(false);
            SpinDismissListener spinDismissListener = new SpinDismissListener(this);
            builder.setPositiveButton("OK", spinDismissListener);
            builder.show();
        }
    }
}
