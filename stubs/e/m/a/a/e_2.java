package e.m.a.a;

// Stand-in for ExoPlayer's DefaultLoadControl (renamed): buffering limits that a player that loads
// nothing has no use for.
public class e_2 {
    public e_2(e.m.a.a.k.i_2 allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs, int targetBufferBytes, boolean prioritizeTimeOverSize) {
    }
}
