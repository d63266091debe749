/*
 * A Volley string request used by the install screen that sends no form fields: getParams returns
 * a new empty map, and the activity argument is accepted but never stored.
 */
package app.earn.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.telnono.spintowin.cyreno.appandearn.appinstallactivity;

import java.util.HashMap;
import java.util.Map;

public class InstallRequest extends StringRequest {
    public InstallRequest(appinstallactivity activity, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        return new HashMap<>();
    }
}
