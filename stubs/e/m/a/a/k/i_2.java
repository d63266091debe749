package e.m.a.a.k;

// Stand-in for ExoPlayer's DefaultAllocator (renamed): a player that loads nothing allocates nothing.
public class i_2 {
    public i_2(boolean trimOnReset, int individualAllocationSize) {
    }
}
