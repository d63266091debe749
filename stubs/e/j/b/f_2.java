package e.j.b;

// Stand-in for Flurry analytics (renamed), which cannot be had here: a set-up task; it does nothing.
public class f_2 {
    public f_2(i_2 agent, boolean flag) {
    }
}
