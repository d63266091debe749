package e.j.b;

import java.util.concurrent.atomic.AtomicBoolean;

// Stand-in for Flurry analytics (renamed), which cannot be had here: the agent keeps the "initialised" flag
// the app reads and sets, and accepts its set-up tasks without running anything.
public class i_2 {
    static final i_2 instance = new i_2();
    public static AtomicBoolean i = new AtomicBoolean();

    public static i_2 a() {
        return instance;
    }

    public void b(Object task) {
    }
}
