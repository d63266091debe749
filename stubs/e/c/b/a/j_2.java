package e.c.b.a;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.Charset;

import e.c.b.p;
import e.c.b.r;
import e.c.b.v;

// Volley's StringRequest under its renamed name: the body as a String goes to an r.b_2, an error to an
// r.a_2.
public class j_2 extends p<String> {
    private final r.b_2 listener;

    public j_2(int method, String url, r.b_2 listener, r.a_2 errorListener) {
        super(method, url, error -> errorListener.a(new v(error)));
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers)));
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.a(response);
    }
}
