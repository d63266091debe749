package e.j.b;

// Stand-in for Flurry analytics (renamed), which cannot be had here: a task that would set the session
// timeout; it does nothing.
public class c_2 {
    public c_2(i_2 agent, long continueSessionMillis, Object consent) {
    }
}
