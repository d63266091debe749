/*
 * Volley error handler for the splash request: it shows the retry layout and sets hashSent back to
 * false, the same reset SplashResponseListener does on a JSON error.
 */
package app.loginsplash.callbacks;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;

public class SplashErrorListener implements Response.ErrorListener {
    public final Splash_Activity activity;

    public SplashErrorListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.retryLayout.setVisibility(View.VISIBLE);
        activity.hashSent = false;
    }
}
