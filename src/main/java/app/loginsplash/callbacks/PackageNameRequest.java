/*
 * StringRequest that sends the app's own package name as the package_name parameter. Volley
 * encodes getParams into the body for POST and PUT requests.
 */
package app.loginsplash.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;

import java.util.HashMap;
import java.util.Map;

public class PackageNameRequest extends StringRequest {
    public final Splash_Activity activity;

    public  PackageNameRequest(Splash_Activity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> parms = new HashMap<>();
        // The map is rebuilt on every call, and the value is read from the activity when the
        // request is sent.
        parms.put("package_name", activity.getPackageName());
        return parms;
    }
}
