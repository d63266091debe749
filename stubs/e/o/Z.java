package e.o;

import android.content.Context;

// Stand-in for OneSignal push (renamed): push cannot be had here; the init builder takes its settings
// and init does nothing.
public class Z {
    static final a_2 builder = new a_2();

    public static a_2 e(Context context) {
        return builder;
    }

    public static a_2 i() {
        return builder;
    }

    public static class a_2 {
        public boolean f, h;
        public g_2 i;

        public void a() {
        }
    }

    public enum g_2 {
        Notification
    }
}
