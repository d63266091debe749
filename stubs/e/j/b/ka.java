package e.j.b;

import android.content.Context;

// Stand-in for Flurry analytics (renamed), which cannot be had here: the context it is given.
public class ka {
    public static Context a;
}
