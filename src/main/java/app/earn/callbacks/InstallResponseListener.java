/*
 * Volley success callback whose constructor also discards the activity, so a completed request has
 * no visible effect here.
 */
package app.earn.callbacks;

import com.android.volley.Response;
import com.telnono.spintowin.cyreno.appandearn.appinstallactivity;

/**
 * The response is not used.
 */
public class InstallResponseListener implements Response.Listener<String> {
    public InstallResponseListener(appinstallactivity activity) {
    }

    @Override
    public void onResponse(String response) {
    }
}
