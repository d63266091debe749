package e.m.a.a.k;

// Stand-in for ExoPlayer's DefaultBandwidthMeter (renamed): nothing is loaded to measure here.
public class j_2 {
}
