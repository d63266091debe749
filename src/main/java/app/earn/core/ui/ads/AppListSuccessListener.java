/*
 * Success side of the "more apps" request: the raw response string goes unparsed to
 * backactivity.parseApps, which the panel test shows filling apps and the grid.
 */
package app.earn.core.ui.ads;

import com.android.volley.Response;
import com.telnono.spintowin.cyreno.ads.backactivity;

/**
 * Hands the "more apps" answer to the panel's grid.
 */
public class AppListSuccessListener implements Response.Listener<String> {
    public final backactivity activity;

    public AppListSuccessListener(backactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.parseApps(response);
    }
}
