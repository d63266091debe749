package e.j.b;

import android.content.Context;

// Stand-in for Flurry analytics (renamed), which cannot be had here: a task that would set the log
// level; it does nothing.
public class e_2 {
    public e_2(i_2 agent, int logLevel, Context context) {
    }
}
