package e.c.b;

import com.android.volley.VolleyError;

// Volley's VolleyError under its renamed name, carrying the error Volley reported as its cause.
public class v extends VolleyError {
    public v(VolleyError cause) {
        super(cause);
    }
}
