package e.m.a.a.j;

// Stand-in for ExoPlayer's PlayerControlView.VisibilityListener (renamed): a(visibility).
public interface b_2 {
    void a(int visibility);
}
