package e.c.a.a;

// The build's outlined string concatenation: a(prefix, value) is prefix + value.
public class a_2 {
    public static String a(String prefix, Object value) {
        return prefix + value;
    }
}
