/*
 * Handles scratch progress on one card and settles its result once more than half is revealed. Any
 * reveal past 1% sets scratchLimitOver. Past 50%, Scratch.flag lets the result run once: it
 * records a "Scratch" transaction, refreshes the coin total and text, and creates the three sound
 * players. It then sets the message and image for a loss, a 100-point jackpot with confetti, or a
 * plain coin win. Last, it changes the bottom sheet state and posts ScratchAdLoadRunnable to run
 * two seconds later.
 */
package app.ui.scratch;

import android.media.MediaPlayer;
import android.os.Handler;

import ads.support.AppDatabaseHelper;
import com.goibibo.libs.views.ScratchRelativeLayoutView;
import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.cyreno.scratch.Scratch;

import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;

/**
 * Scratch progress callback for a single card; index selects its prize in scratch.stringArrays.
 */
public class ScratchResultListener implements ScratchRelativeLayoutView.IRevealListener {
    public final Scratch scratch;
    public final int index;
    public final ScratchRelativeLayoutView view;

    public ScratchResultListener(Scratch scratch, ScratchRelativeLayoutView view, int index) {
        this.scratch = scratch;
        this.view = view;
        this.index = index;
    }

    @Override
    public void onRevealed(ScratchRelativeLayoutView scratchCardLayout) {

    }

    @Override
    public void onRevealPercentChangedListener(ScratchRelativeLayoutView scratchcardLayout, float v) {
        // Even a light scratch that reveals just over 1% of the card counts as using it.
        if (v > 0.010000000000000000) {
            scratch.scratchLimitOver = true;
        }

        // flag is cleared first, so later progress callbacks above 50% skip this block and the
        // result is recorded only once.
        if (v > 0.50000000000000000 && scratch.flag) {
            scratch.flag = false;
            view.f();

            try {
                // The prize string is the point value, so "50" records 50 points. Text that fails
                // to parse, such as "Better Luck Next Time", records a 0-point transaction
                // instead.
                int point = Integer.parseInt(scratch.stringArrays[index]);
                new AppDatabaseHelper(scratch).insertTransaction("Scratch", point);
            } catch (Exception e) {
                new AppDatabaseHelper(scratch).insertTransaction("Scratch", 0);
            }

            try {
                // Failures while reading or showing the total are swallowed so the result display
                // below still runs. A null total shows "0".
                Scratch.setCoins(scratch, Scratch.getCoinReader(scratch).getTotalAmount());
                if (Scratch.getCoins(scratch) != null) {
                    Scratch.getCoinText(scratch).setText((Scratch.getCoins(scratch)));
                } else {
                    Scratch.getCoinText(scratch).setText("0");
                }
            } catch (Exception e) {
            }

            String p = scratch.stringArrays[index];
            Scratch.setLossPlayer(scratch, MediaPlayer.create(scratch, R.raw.lossing));
            Scratch.setWinPlayer(scratch, MediaPlayer.create(scratch, R.raw.reward));
            Scratch.setScratchPlayer(scratch, MediaPlayer.create(scratch, R.raw.result_sound));

            // The losing text becomes "00" so the branches below compare one value. If p is null,
            // equalsIgnoreCase throws and the catch also gives "00".
            try {
                if (p.equalsIgnoreCase("Better Luck Next Time")) {
                    p = "00";
                }
            } catch (Exception e) {
                p = "00";
            }
            try {
                Integer.parseInt(p);
            } catch (Exception e) {
            }
            // Three outcomes: "00" loses, exactly "100" is the jackpot, and any other prize
            // string, such as "20", is shown as a coin win.
            if (p.equals("00")) {
                Scratch.getLossPlayer(scratch).start();
                scratch.msgText.setText("Sorry Better Luck Next Time ..");
                Scratch.getCardImage(scratch).setImageResource(R.drawable.sad);

            } else if (p.equals("100")) {
                scratch.msgText.setText("Jackpot!! You Won The " + p + " Points..");
                Scratch.getScratchPlayer(scratch).start();
                // confetti burst for the jackpot
                ParticleSystem confettiManager = Scratch.getConfettiView(scratch).build();
                confettiManager.addColors(-256, -16711936, -65536, -16776961);
                confettiManager.setDirection(0.0, 359.0);
                confettiManager.setSpeed(1.0F, 5.0F);
                confettiManager.setFadeOutEnabled(true);
                confettiManager.setTimeToLive(2000L);

                confettiManager.addShapes(Shape.RECT, Shape.CIRCLE);
                // Particles start 50 px beyond both side edges and 50 px above the view. streamFor
                // then emits 300 per second for five seconds.
                confettiManager.setPosition(-50F, Scratch.getConfettiView(scratch).getWidth() + 50F, -50F, -50F);
                confettiManager.streamFor(300, 5000L);
                Scratch.getCardImage(scratch).setImageResource(R.drawable.jacpot);
            } else {
                Scratch.getWinPlayer(scratch).start();
                Scratch.getCardImage(scratch).setImageResource(R.drawable.show_result_coin);
                scratch.msgText.setText("Hurry You Won " + p + " Coin");
            }
            Scratch.getBottomSheetBehavior(scratch).setState(3);
            // The two-second delay leaves the result on screen before the ad step takes over.
            new Handler().postDelayed(new ScratchAdLoadRunnable(this), 2000L);
        }

    }
}
