package e.m.a.a;

// Stand-in for ExoPlayer's ExoPlaybackException (renamed): a callback parameter type only.
public class x extends Exception {
}
