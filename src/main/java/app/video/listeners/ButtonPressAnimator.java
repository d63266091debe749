/*
 * Gives a video card touch feedback, shrinking it to 92% of its size on press. It restores full
 * size on release or any other ending action, each change taking 50 ms.
 */
package app.video.listeners;

import android.view.MotionEvent;
import android.view.View;

// Applies a press animation to the card in the ViewHolder
public class ButtonPressAnimator implements View.OnTouchListener {

    public final VideoAdapter.VideoViewHolder viewHolder;

    /**
     * The adapter argument is not kept; only the holder whose card is scaled is stored.
     */
    public ButtonPressAnimator(VideoAdapter videoAdapter, VideoAdapter.VideoViewHolder videoViewHolder) {
        this.viewHolder = videoViewHolder;
    }

    // Scale animator on press down/up for interactive feedback
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        try {
            // Action 0 is ACTION_DOWN, 1 ACTION_UP and 2 ACTION_MOVE; any other action, such as a
            // cancel, also restores the scale.
            if (event.getAction() == 0) {
                viewHolder.card.clearAnimation();
                viewHolder.card.animate().
                        scaleX(0.92f).setDuration(50).start();
                viewHolder.card.animate().scaleY(0.92f).setDuration(50).start();
            } else if (event.getAction() == 1) {
                viewHolder.card.clearAnimation();
                viewHolder.card.animate().scaleX(1.0f).setDuration(50).start();
                viewHolder.card.animate().scaleY(1.0f).setDuration(50).start();
            } else if (2 == event.getAction()) {
                // Move keeps the current scale
            } else {
                viewHolder.card.clearAnimation();
                viewHolder.card.animate().scaleX(1.0f).setDuration(50).start();
                viewHolder.card.animate().scaleY(1.0f).setDuration(50).start();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
