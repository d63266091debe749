/*
 * Handles a Volley string response by reading its JSON status field and, when that field is true,
 * storing a flag in the app's preferences.
 */
package ads.support;

import android.content.SharedPreferences;

import com.android.volley.Response;
import com.telnono.spintowin.utils.ApplicationClass;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatusListener implements Response.Listener<String> {
    public final ApplicationClass app;

    public AdStatusListener(ApplicationClass app) {
        this.app = app;
    }

    @Override
    public void onResponse(String response) {
        // Malformed JSON or a missing status key raises JSONException, which is swallowed and
        // leaves the preference as it was; a status of "TRUE" also matches.
        try {
            if ((new JSONObject(response).getString("status")).equalsIgnoreCase("true")) {
                SharedPreferences.Editor edit = app.getSharedPreferences("my_pref", 0).edit();
                edit.putInt("isadd_indownload", 1);
                edit.commit();
            }
        } catch (JSONException ignored) {
        }
    }
}
