package e.j.a;

// Stand-in for Flurry analytics (renamed), which cannot be had here:
// the "supported" check says yes so the app's set-up runs through.
public class b_2 {
    public static boolean a() {
        return true;
    }
}
