/*
 * Volley success listener that stores the raw response in the static Splash_Activity.cachedKey,
 * but only if it parses as a JSON object.
 */
package app.loginsplash.callbacks;

import com.android.volley.Response;
import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigResponseListener implements Response.Listener<String> {
    public ConfigResponseListener(Splash_Activity activity) {
    }

    @Override
    public void onResponse(String response) {
        try {
            // parsed only to make sure the response is valid JSON before caching it
            new JSONObject(response);
            Splash_Activity.cachedKey = response;
        } catch (JSONException e) {
            // On invalid JSON the trace is printed and cachedKey keeps its previous value.
            e.printStackTrace();
        }
    }
}
