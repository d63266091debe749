package e.m.a.a;

// Stand-in for ExoPlayer's Player (renamed); ExoPlayer is a renderer that cannot run here.
// a(int) repeat mode, a(source) prepare, a(listener) add listener, b/d play-when-ready, j state.
public interface z {
    void a(int repeatMode);

    void a(e.m.a.a.g.g_2 mediaSource);

    void a(b_2 listener);

    void b(boolean playWhenReady);

    boolean d();

    int j();

    long getCurrentPosition();

    void release();

    /** Player.EventListener (renamed): a(playWhenReady, state) with states 1 idle, 2 buffering, 3 ready. */
    interface b_2 {
        void a(boolean playWhenReady, int playbackState);

        void a(H timeline, Object manifest, int reason);

        void a(e.m.a.a.g.q trackGroups, e.m.a.a.i.h_2 trackSelections);

        void a(h_2 playbackParameters);

        void a(x error);

        void a(boolean isLoading);

        void b();

        void b(int repeatMode);

        void b(boolean shuffleModeEnabled);

        void c(int reason);
    }
}
