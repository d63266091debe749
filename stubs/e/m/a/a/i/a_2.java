package e.m.a.a.i;

// Stand-in for ExoPlayer's AdaptiveTrackSelection (renamed): only its Factory a_3 is built.
public class a_2 {
    /** AdaptiveTrackSelection.Factory (renamed). */
    public static class a_3 {
        public a_3(e.m.a.a.k.j_2 bandwidthMeter) {
        }
    }
}
