/*
 * Error side of the "more apps" request: the callback ignores the error and changes no panel
 * state, so no retry or message follows.
 */
package app.earn.core.ui.ads;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnono.spintowin.cyreno.ads.backactivity;

/**
 * A failed "more apps" request leaves the grid empty.
 */
public class AppListFailureListener implements Response.ErrorListener {
    public AppListFailureListener(backactivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
