package e.m.a.a.i;

// Stand-in for ExoPlayer's TrackSelectionArray (renamed): a callback parameter type only.
public class h_2 {
}
