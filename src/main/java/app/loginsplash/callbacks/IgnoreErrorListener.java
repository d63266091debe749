/*
 * Volley error listener that discards every error, so a failed request produces no visible change
 * or retry.
 */
package app.loginsplash.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;

public class IgnoreErrorListener implements Response.ErrorListener {
    public IgnoreErrorListener(Splash_Activity activity) {}

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
