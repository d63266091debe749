package e.m.a.a;

// Stand-in for ExoPlayer's SimpleExoPlayer (renamed), a renderer that cannot run here: it keeps
// play/pause, position and state; prepare goes to buffering, then to ready on the main looper.

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class F implements z {
    /** The inner player: this one. */
    public final z b = this;
    public Surface i;
    public boolean j;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<b_2> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private int state = 1;
    private long position, since;

    public F(g_2 renderersFactory, e.m.a.a.i.d_2 trackSelector, e_2 loadControl) {
    }

    /** Removes the surface callbacks; this player registers none. */
    public void a() {
    }

    public void a(int repeatMode) {
        for (b_2 listener : listeners) listener.b(repeatMode);
    }

    public void a(e.m.a.a.g.g_2 mediaSource) {
        set(playWhenReady, 2);
        handler.post(() -> set(playWhenReady, 3));
    }

    public void a(b_2 listener) {
        listeners.add(listener);
    }

    public void b(boolean playWhenReady) {
        set(playWhenReady, state);
    }

    public boolean d() {
        return playWhenReady;
    }

    public int j() {
        return state;
    }

    public long getCurrentPosition() {
        return position + (playWhenReady && state == 3 ? SystemClock.uptimeMillis() - since : 0);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        set(false, 1);
    }

    private void set(boolean playWhenReady, int state) {
        position = getCurrentPosition();
        since = SystemClock.uptimeMillis();
        boolean changed = playWhenReady != this.playWhenReady || state != this.state;
        this.playWhenReady = playWhenReady;
        this.state = state;
        if (changed) {
            for (b_2 listener : listeners) listener.a(playWhenReady, state);
        }
    }
}
