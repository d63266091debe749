package e.m.a.a;

// Stand-in for ExoPlayer's PlaybackParameters (renamed): a callback parameter type only.
public class h_2 {
}
