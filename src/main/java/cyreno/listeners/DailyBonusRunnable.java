/*
 * Grants the daily bonus when the 3-second check delay ends. It marks the bonus as claimed,
 * dismisses the progress dialog and records a 50-coin transaction in the activity's coin database.
 * It then plays the reward sound, shows a confirmation dialog and refreshes the coin label from
 * the stored total.
 */
package cyreno.listeners;

import android.app.ProgressDialog;

import com.telnono.spintowin.cyreno.R;

import fancy.gif.dialog.FancyGifDialog;

public class DailyBonusRunnable implements Runnable {
    public final ProgressDialog progressDialog;
    public final DailyBonusClickListener owner;

    public DailyBonusRunnable(DailyBonusClickListener owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        // The flag is written first, so a later click reads 1 and goes to AlreadyClaimedRunnable.
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        owner.activity.dailyBonusEditor.putInt("isbounsadd", 1).apply();
        progressDialog.dismiss();
        owner.activity.coinDb.insertTransaction("Daily Bounus", 50);
        owner.activity.rewardSound.start();
        FancyGifDialog.Builder builder = new FancyGifDialog.Builder(owner.activity);
        builder.title = "Coin Added.";
        builder.message = "Hurrey!! 50 coins add in your account, " + "Next bonus available on tomorrow.";
        builder.positiveColor = "#6739B7";
        builder.positiveText = "OK";
        builder.gifResource = R.drawable.coin;
        builder.cancelable = false;
        BonusAddedDismissListener listener = new BonusAddedDismissListener(this);
        builder.positiveListener = listener;
        builder.show();
        try {
            // The total is read after the insert, so the label includes the 50 new coins; a null
            // total shows as 0.
            owner.activity.coinBalance = owner.activity.coinDb.getTotalAmount();
            if (owner.activity.coinBalance != null) {
                owner.activity.coinText.setText(owner.activity.coinBalance);
            } else {
                owner.activity.coinText.setText("0");
            }
        } catch (Exception ignored) {
        }
    }
}
