package com.google.android.exoplayer2.source;

// Stand-in for ExoPlayer's ExtractorMediaSource: the video to prepare; nothing is extracted here.

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class ExtractorMediaSource {
    /**
     * The URI is dropped, so even a missing file prepares fine.
     */
    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory,
            DefaultExtractorsFactory extractorsFactory, Handler eventHandler, EventListener eventListener) {
    }

    /** Load error listener; none is given here. */
    public interface EventListener {
    }
}
