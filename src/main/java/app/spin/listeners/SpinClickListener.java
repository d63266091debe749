package app.spin.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telnono.spintowin.cyreno.spin.Spin_Activity;

/**
 * Handles click events on the spin wheel action button.
 * Checks remaining spins before allowing a spin to proceed.
 */
public class SpinClickListener implements View.OnClickListener {

    // Reference to the parent activity for spin state access
    public final Spin_Activity spinActivity;

    /**
     * Constructs the click listener.
     *
     * @param spinActivity the Spin_Activity instance
     */
    public SpinClickListener(Spin_Activity spinActivity) {
        this.spinActivity = spinActivity;
    }

    // Handles the continue/spin button tap
    @Override
    public void onClick(View view) {
        // Taps are ignored while canSpin is false; AdCheckRunnable sets it back to true once the
        // post-spin sequence runs.
        if (Spin_Activity.canSpin) {
            // Only an exact zero shows the limit alert instead of spinning.
            if (Spin_Activity.spinsLeft == 0) {
                // No spins left: show an alert with a single OK button
                AlertDialog.Builder builder = new AlertDialog.Builder(spinActivity);
                builder.setTitle("Alert");
                builder.setMessage("Today Your Spin Limit Is Over , Better Luck Tomorrow.");
                builder.setPositiveButton("OK", new SpinLimitOkListener(SpinClickListener.this));
                builder.show();
            } else {
                // The label shows the count before this spin; SpinAnimationListener decrements and
                // rewrites it when the wheel stops.
                Spin_Activity.getLeftView(spinActivity).setText("" + Spin_Activity.spinsLeft);
                spinActivity.spin(spinActivity.wheelView);
            }
        }
    }
}
