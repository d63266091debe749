package e.j.a;

import android.util.Log;

// Stand-in for Flurry analytics (renamed), which cannot be had here: the log level setting.
public class f_2 {
    public static int a = Log.WARN;
}
