package e.m.a.a;

// Stand-in for ExoPlayer's Timeline (renamed): a callback parameter type only.
public class H {
}
