package e.m.a.a;

// Stand-in for ExoPlayer's DefaultRenderersFactory (renamed): no renderer can run here.

import android.content.Context;

public class g_2 {
    public g_2(Context context) {
    }
}
