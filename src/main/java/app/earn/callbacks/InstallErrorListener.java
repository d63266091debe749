/*
 * Volley error callback with an empty body: failures are ignored, and the activity argument is not
 * kept.
 */
package app.earn.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnono.spintowin.cyreno.appandearn.appinstallactivity;

public class InstallErrorListener implements Response.ErrorListener {
    public InstallErrorListener(appinstallactivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
