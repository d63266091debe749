package e.j.b;

// Stand-in for Flurry analytics (renamed), which cannot be had here: the log switch and level are
// accepted, nothing is logged.
public class wb {
    public static boolean a;
    public static int b;

    public static void a(int level, String tag, String message) {
    }
}
