package com.google.android.exoplayer2.trackselection;

// Stand-in for ExoPlayer's DefaultTrackSelector: nothing has tracks to select here.
public class DefaultTrackSelector {
    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }
}
