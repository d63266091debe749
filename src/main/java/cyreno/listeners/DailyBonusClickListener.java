/*
 * Handles the daily-bonus button. It plays the click sound, shows a progress dialog that cannot be
 * cancelled and, after 3 seconds, runs DailyBonusRunnable or AlreadyClaimedRunnable depending on a
 * stored flag. Whichever runnable runs must dismiss the progress dialog.
 */
package cyreno.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.telnono.spintowin.cyreno.MainActivity;

public class DailyBonusClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public DailyBonusClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        MainActivity.getClickSound(activity).start();
        // A missing key reads as 0, so a first-ever click counts as unclaimed; DailyBonusRunnable
        // sets the value to 1.
        if (activity.dailyBonusPrefs.getInt("isbounsadd", 0) == 0) {
            final ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Checking for daily bonus..");
            progressDialog.show();
            // A Handler built with no arguments binds to the calling thread's Looper. For onClick
            // that is the main thread, so the delayed runnable can update views.
            new Handler().postDelayed(new DailyBonusRunnable(this, progressDialog), 3000);
        } else {
            final ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Checking for daily bonus..");
            progressDialog.show();
            new Handler().postDelayed(new AlreadyClaimedRunnable(this, progressDialog), 3000);
        }

    }


}
