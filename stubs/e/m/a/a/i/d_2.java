package e.m.a.a.i;

// Stand-in for ExoPlayer's DefaultTrackSelector (renamed): nothing has tracks to select here.
public class d_2 {
    public d_2(a_2.a_3 trackSelectionFactory) {
    }
}
