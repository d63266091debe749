package com.google.android.exoplayer2.ui;

// Stand-in for ExoPlayer's PlayerView, which cannot render here: a plain FrameLayout with no
// controller, so hiding it does nothing and its visibility listener is never told.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The player is not attached, so no video or controls are drawn.
     */
    public void setPlayer(Player player) {
    }

    public void hideController() {
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
    }
}
