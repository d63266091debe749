package e.j.b;

// Stand-in for Flurry analytics (renamed), which cannot be had here: a task that would set crash
// capture; it does nothing.
public class g_2 {
    public g_2(i_2 agent, boolean captureUncaughtExceptions, boolean flag) {
    }
}
