/*
 * Runs when the daily-bonus check delay ends and the bonus flag is already set. It closes the
 * waiting progress dialog, plays the loss sound and shows a notice dialog that cannot be cancelled
 * and has one OK button. DailyBonusClickListener creates it with the progress dialog it has just
 * shown and posts it to a Handler.
 */
package cyreno.listeners;

import android.app.ProgressDialog;

import com.telnono.spintowin.cyreno.R;

import fancy.gif.dialog.FancyGifDialog;

public class AlreadyClaimedRunnable implements Runnable {
    public final ProgressDialog progressDialog;
    public final DailyBonusClickListener owner;

    public AlreadyClaimedRunnable(DailyBonusClickListener owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        progressDialog.dismiss();
        owner.activity.lossSound.start();
        FancyGifDialog.Builder builder = new FancyGifDialog.Builder(owner.activity);
        builder.title = "Notice";
        builder.message = "You have already get today bonus " + "Next bonus available on tomorrow.";
        builder.positiveColor = "#6739B7";
        builder.positiveText = "OK";
        builder.gifResource = R.drawable.gif1;
        builder.cancelable = false;
        // The callback does nothing. The dialog's positive-button wrapper calls it and then
        // dismisses the dialog, so OK just closes the notice.
        NoticeDismissListener listener = new NoticeDismissListener(this);
        builder.positiveListener = listener;
        builder.show();
    }
}
