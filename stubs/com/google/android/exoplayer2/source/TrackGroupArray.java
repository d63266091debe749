package com.google.android.exoplayer2.source;

// Stand-in for ExoPlayer's TrackGroupArray: a callback parameter type only.
public class TrackGroupArray {
}
