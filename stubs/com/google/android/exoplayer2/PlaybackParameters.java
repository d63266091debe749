package com.google.android.exoplayer2;

// Stand-in for ExoPlayer's PlaybackParameters: a callback parameter type only.
public class PlaybackParameters {
}
