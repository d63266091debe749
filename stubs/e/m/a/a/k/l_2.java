package e.m.a.a.k;

// Stand-in for ExoPlayer's DefaultDataSourceFactory (renamed): nothing is read from it here.

import android.content.Context;

public class l_2 {
    public l_2(Context context, String userAgent, j_2 listener) {
    }
}
