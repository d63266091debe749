package e.m.a.a.g;

// Stand-in for ExoPlayer's TrackGroupArray (renamed): a callback parameter type only.
public class q {
}
