package e.c.b;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;

import java.util.Map;

// Volley's Request under its renamed name; d() is getParams().
public abstract class p<T> extends Request<T> {
    public p(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return d();
    }

    public Map<String, String> d() throws AuthFailureError {
        return super.getParams();
    }
}
