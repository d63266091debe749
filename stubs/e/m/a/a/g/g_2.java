package e.m.a.a.g;

// Stand-in for ExoPlayer's ExtractorMediaSource (renamed): the video to prepare; nothing is
// extracted here.

import android.net.Uri;

public class g_2 {
    public g_2(Uri uri, e.m.a.a.k.l_2 dataSourceFactory, e.m.a.a.d.c_2 extractorsFactory, int minLoadableRetryCount,
            Object eventHandler, Object eventListener, Object customCacheKey, int continueLoadingCheckIntervalBytes,
            Object tag) {
    }
}
