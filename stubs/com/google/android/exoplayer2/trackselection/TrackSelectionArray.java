package com.google.android.exoplayer2.trackselection;

// Stand-in for ExoPlayer's TrackSelectionArray: a callback parameter type only.
public class TrackSelectionArray {
}
