package app.loginsplash.callbacks;

import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigResponseListener implements e.c.b.r.b_2 {
    public ConfigResponseListener(Splash_Activity activity) {
    }

    @Override
    public void a(Object response) {
        String response1 = (String) response;
        try {
            // parsed only to make sure the response is valid JSON before caching it
            new JSONObject(response1);
            Splash_Activity.cachedKey = response1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
