package e.m.a.a.d;

// Stand-in for ExoPlayer's DefaultExtractorsFactory (renamed): nothing is extracted here.
public class c_2 {
}
