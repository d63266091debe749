package e.c.b;

// Volley's Response under its renamed name; only its two listener interfaces are used.
public class r {
    // Response.Listener: a(Object) is onResponse.
    public interface b_2 {
        void a(Object response);
    }

    // Response.ErrorListener: a(v) is onErrorResponse.
    public interface a_2 {
        void a(v error);
    }
}
