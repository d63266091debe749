package com.google.android.exoplayer2;

// Stand-in for ExoPlayer's Timeline: a callback parameter type only.
public class Timeline {
}
