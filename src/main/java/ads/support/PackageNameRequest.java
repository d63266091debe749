/*
 * Volley string request that sends this app's package name as the form parameter package_name to
 * the given url.
 */
package ads.support;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.telnono.spintowin.utils.ApplicationClass;

import java.util.HashMap;
import java.util.Map;

public class PackageNameRequest extends StringRequest {
    public final ApplicationClass app;

    /**
     * The int named POST is passed straight to StringRequest as the HTTP method; Volley encodes
     * getParams into the body only for methods that carry one, such as POST or PUT.
     */
    public PackageNameRequest(ApplicationClass app, int POST, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(POST, url, listener, errorListener);
        this.app = app;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("package_name", app.getPackageName());
        return params;
    }
}
