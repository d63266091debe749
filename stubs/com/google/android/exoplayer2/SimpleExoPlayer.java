package com.google.android.exoplayer2;

// Stand-in for ExoPlayer's SimpleExoPlayer, a renderer that cannot run here: it keeps play/pause,
// position and state; prepare goes to buffering, then to ready on the main looper.

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private long position, since;

    protected SimpleExoPlayer(DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector,
            DefaultLoadControl loadControl) {
    }

    public void setRepeatMode(int repeatMode) {
        // The mode is not kept, and listeners hear it even when it is unchanged; ExoPlayer stores
        // the mode and notifies only on a change.
        for (EventListener listener : listeners) listener.onRepeatModeChanged(repeatMode);
    }

    public void prepare(ExtractorMediaSource mediaSource) {
        set(playWhenReady, STATE_BUFFERING);
        handler.post(() -> set(playWhenReady, STATE_READY));
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        set(playWhenReady, state);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return state;
    }

    public long getCurrentPosition() {
        // Position is the uptime elapsed while ready and playing, added to the total banked at the
        // last state change, so it never stops at a media duration.
        return position + (playWhenReady && state == STATE_READY ? SystemClock.uptimeMillis() - since : 0);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        set(false, STATE_IDLE);
    }

    private void set(boolean playWhenReady, int state) {
        position = getCurrentPosition();
        since = SystemClock.uptimeMillis();
        boolean changed = playWhenReady != this.playWhenReady || state != this.state;
        this.playWhenReady = playWhenReady;
        this.state = state;
        if (changed) {
            for (EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
