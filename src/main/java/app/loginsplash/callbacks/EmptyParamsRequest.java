/*
 * StringRequest whose getParams returns a fresh empty map on each call, so no form parameters are
 * added. URL, method and listeners pass straight to StringRequest.
 */
package app.loginsplash.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;

import java.util.HashMap;
import java.util.Map;

public class EmptyParamsRequest extends StringRequest {

    public EmptyParamsRequest(Splash_Activity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> parms = new HashMap<>();
        return parms;
    }
}
