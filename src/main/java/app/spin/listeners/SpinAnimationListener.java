/*
 * Runs when the wheel's rotation starts and ends. At start it plays a click sound. At end it
 * spends one spin and saves the new count, then reads the prize for the wheel's resting angle and
 * records it as a transaction. It refreshes the coin balance, picks a loss, jackpot or win display
 * with its own sound, and expands the result sheet. Two seconds later it hands over to
 * AdCheckRunnable.
 */
package app.spin.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.animation.Animation;

import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.cyreno.spin.Spin_Activity;

import ads.support.AppDatabaseHelper;

import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;

public class SpinAnimationListener implements Animation.AnimationListener {

    /**
     * The spin screen whose views, players and preferences every callback reads and writes.
     */
    public final Spin_Activity activity;

    public SpinAnimationListener(Spin_Activity spin_activity) {
        this.activity = spin_activity;
    }

    /**
     * Called when the wheel rotation animation ends.
     * Decrements remaining spins, determines the prize, plays the appropriate sound,
     * updates the score balance, and shows the result panel with effects.
     */
    @Override
    public void onAnimationEnd(Animation animation) {

        // A spin is spent when the wheel stops, before the prize is read.
        Spin_Activity.spinsLeft--;
        Spin_Activity.getLeftView(activity).setText(Spin_Activity.spinsLeft + "");

        // The new count is kept under key "left" in "mypref1"; apply returns at once and writes in
        // the background.
        SharedPreferences.Editor srcEditor = activity.getSharedPreferences("mypref1", Context.MODE_PRIVATE).edit();
        srcEditor.putInt("left", Spin_Activity.spinsLeft);
        srcEditor.apply();

        // The % is applied before the subtraction, so a target of 725 degrees leaves 5 and the
        // prize is looked up at 355.
        String score = Spin_Activity.getPrizeForAngle(activity, 360 - Spin_Activity.getTargetAngle(activity) % 360);

        // All three players are created on every spin before the result is known; only one of them
        // is started below. The previous spin's players are released first.
        for (MediaPlayer player : new MediaPlayer[]{Spin_Activity.getSpinPlayer(activity), Spin_Activity.getWinPlayer(activity), Spin_Activity.getFxPlayer(activity)}) {
            if (player != null) player.release();
        }
        Spin_Activity.setSpinPlayer(activity, MediaPlayer.create(activity, R.raw.lossing));
        Spin_Activity.setWinPlayer(activity, MediaPlayer.create(activity, R.raw.reward));
        Spin_Activity.setFxPlayer(activity, MediaPlayer.create(activity, R.raw.result_sound));

        // An empty prize becomes "00", the loss value; so does a null one, whose equals call
        // throws into the catch.
        try {
            if (score.equals(""))
                score = "00";
        } catch (Exception ignored) {
            score = "00";
        }

        // A loss parses to 0 and is still recorded as a transaction.
        int amount = Integer.parseInt(score);
        AppDatabaseHelper appDatabaseHelper = new AppDatabaseHelper(activity);
        appDatabaseHelper.insertTransaction("Spin and Earn", amount);
        try {
            // The total comes back as a string; any exception while reading or showing it is
            // swallowed, leaving the coin view as it was.
            String coin = appDatabaseHelper.getTotalAmount();
            Spin_Activity.setCoinBalance(activity, coin);
            if (Spin_Activity.getCoinBalance(activity) != null) {
                Spin_Activity.getCoinView(activity).setText(Spin_Activity.getCoinBalance(activity));
            } else {
                Spin_Activity.getCoinView(activity).setText("0");
            }
        } catch (Exception e) {

        }

        // Only the exact strings "00" and "100" pick the loss and jackpot displays; every other
        // prize is shown as a coin win.
        if (score.equals("00")) {
            Spin_Activity.getSpinPlayer(activity).start();
            activity.messageView.setText("Sorry Better Luck Next Time ..");
            activity.imageView.setImageResource(R.drawable.sad);
        } else if (score.equals("100")) {
            activity.messageView.setText("Jackpot!! You Won The 100 Points..");
            Spin_Activity.getFxPlayer(activity).start();

            float screenWidth = Spin_Activity.getKonfettiView(activity).getWidth() + 50f;
            float screenHeight = -50f;
            ParticleSystem manager = Spin_Activity.getKonfettiView(activity).build();
            manager.addColors(Color.YELLOW, Color.GREEN, Color.RED, Color.BLUE);
            // Particles leave in any direction from 0 to 359 degrees at speeds from 1 to 5 and
            // fade out over a two-second life.
            manager.setDirection(0d, 359d);
            manager.setSpeed(1f, 5f);

            manager.setFadeOutEnabled(true);
            manager.setTimeToLive(2000L);

            manager.addShapes(Shape.RECT, Shape.CIRCLE);

            // Emission area: a line just above the view, slightly wider than it
            manager.setPosition(-50f, screenWidth, -50f, screenHeight);

            // Emits 300 particles per second for 5 seconds.
            manager.streamFor(300, 5000L);
            activity.imageView.setImageResource(R.drawable.jacpot);
        } else {
            Spin_Activity.getWinPlayer(activity).start();
            activity.imageView.setImageResource(R.drawable.show_result_coin);
            activity.messageView.setText("Hurry You Won " + score + " Coin");
        }
        // State 3: expanded
        Spin_Activity.getBottomSheetBehavior(activity).setState(3);
        // The ad step sets canSpin back to true and collapses the sheet, so the result stays up
        // for two seconds.
        new Handler().postDelayed(new AdCheckRunnable(this), 2000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The player this one replaces, the previous spin's or onCreate's, is released first.
        if (Spin_Activity.getClickPlayer(activity) != null) Spin_Activity.getClickPlayer(activity).release();
        // A new bicycle-sound player is made and started at the start of every spin.
        Spin_Activity.setClickPlayer(activity, MediaPlayer.create(activity, R.raw.bicycle));
        Spin_Activity.getClickPlayer(activity).start();
    }
}
