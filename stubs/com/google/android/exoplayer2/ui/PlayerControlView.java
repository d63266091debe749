package com.google.android.exoplayer2.ui;

// Stand-in for ExoPlayer's PlayerControlView: only its VisibilityListener is used here.
public class PlayerControlView {
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }
}
