/*
 * Handles the splash server response. It stores its settings in server preferences, turns each
 * entry of posts into an AppEntry, and saves the whole list as JSON under userdata. The path then
 * depends on new_package. An empty new_package joins the initialized handshake with
 * SplashCountdownTimer. Otherwise the user's profile is packed into a Base64 string, passed to
 * writeLogFile, and showRateUsDialog is called with the new package.
 */
package app.loginsplash.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import ads.support.AppDatabaseHelper;
import ads.support.AppEntry;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.cyreno.loginsplash.ActivitySignup;
import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashResponseListener implements Response.Listener<String> {
    public final Splash_Activity activity;

    public SplashResponseListener(Splash_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            // appandearn must be an int in the JSON; it is stored as its decimal string.
            activity.serverPrefsEditor.putString("appandearn", String.valueOf(jsonObject.getInt("appandearn"))).apply();
            activity.serverPrefsEditor.putString("date", jsonObject.getString("date")).apply();
            String newPackageName = jsonObject.getString("new_package");
            // Any startapp value other than 0 enables the flag, e.g. 2 stores true.
            if (jsonObject.getInt("startapp") == 0) {
                activity.serverPrefsEditor.putBoolean("is_startapp_enabel", false).apply();
            } else {
                activity.serverPrefsEditor.putBoolean("is_startapp_enabel", true).apply();
            }
            JSONArray arrayPosts = jsonObject.getJSONArray("posts");

            // Each post maps username to packageName, the defaultimageurl string plus userimage to
            // appName, and userearn to iconUrl.
            for (int i = 0; i < arrayPosts.length(); i++) {
                JSONObject post = arrayPosts.getJSONObject(i);
                AppEntry appListRes = new AppEntry();
                appListRes.packageName = post.getString("username");
                appListRes.appName = activity.getResources().getString(R.string.defaultimageurl) + post.getString("userimage");
                appListRes.iconUrl = post.getString("userearn");
                activity.appList.add(appListRes);
            }
            // Both loops append to activity.appList, so three posts add six entries, on top of any
            // entries already in the list.
            for (int i = 0; i < arrayPosts.length(); i++) {
                JSONObject post = arrayPosts.getJSONObject(i);
                AppEntry appListRes = new AppEntry();
                appListRes.packageName = post.getString("username");
                appListRes.appName = activity.getResources().getString(R.string.defaultimageurl) + post.getString("userimage");
                appListRes.iconUrl = post.getString("userearn");
                activity.appList.add(appListRes);
            }

            Gson gson = new Gson();
            // The serialized list, including everything appList already held, replaces the
            // previous userdata value.
            String jsonString = gson.toJson(activity.appList);
            activity.serverPrefsEditor.putString("userdata", jsonString).apply();

            if (newPackageName.equalsIgnoreCase("")) {
                // If SplashCountdownTimer already finished, navigation happens now; otherwise the
                // flag is set so the timer navigates when it ends.
                if (activity.initialized) {
                    if (activity.userPrefs.getInt("login", 0) == 1) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        Animatoo.animateSlideLeft(activity);
                        activity.finish();
                    } else {
                        activity.startActivity(new Intent(activity, ActivitySignup.class));
                        Animatoo.animateSlideLeft(activity);
                        activity.finish();
                    }
                } else {
                    activity.initialized = true;
                }
            } else {

                AppDatabaseHelper dbHelper = new AppDatabaseHelper(activity);
                // userPrefs is reloaded from the userinfo file before name, image and mono are
                // read.
                activity.userPrefs = activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
                SharedPreferences prefs = activity.getSharedPreferences("pref12364", Context.MODE_PRIVATE);
                String coma = activity.getResources().getString(R.string.coma);
                String totalCoin = dbHelper.getTotalAmount();

                // JSONObject.quote escapes and wraps name, image and mono, while gender, age and
                // totalcoin are wrapped with the coma string. Defaults are gender 0 and age 22,
                // and totalcoin is "0" when the database returns null.
                String hashValue = activity.encodeBase64("{" + coma + "u_name" + coma + ":" + JSONObject.quote(activity.userPrefs.getString("name", "")) + "," +
                        coma + "u_image" + coma + ":" + JSONObject.quote(activity.userPrefs.getString("image", "")) + "," +
                        coma + "u_mono" + coma + ":" + JSONObject.quote(activity.userPrefs.getString("mono", "")) + "," +
                        coma + "gender" + coma + ":" + coma + prefs.getInt("gender", 0) + coma + "," +

                        coma + "age" + coma + ":" + coma + prefs.getInt("age", 22) + coma + "," +
                        coma + "totalcoin" + coma + ":" + coma + (totalCoin == null ? "0" : totalCoin) + coma +
                        "}");

                activity.writeLogFile(hashValue);

                // This branch leaves initialized unchanged and does not navigate.
                activity.showRateUsDialog(newPackageName);
            }
        } catch (JSONException e) {
            // Any missing key or wrong type above throws into here. Preferences written before the
            // failure stay written, and the retry layout is shown.
            activity.hashSent = false;
            activity.retryLayout.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
    }
}
