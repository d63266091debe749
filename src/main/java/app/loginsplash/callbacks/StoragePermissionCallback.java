/*
 * Passed by GenderStartListener to select_gender's storage permission request. It hides the root
 * layout and tries once to restore a profile from the Base64 text returned by readSavedFile. It
 * sends the user back to Splash_Activity when a profile is restored now or was restored before.
 * The guard and the restored marker live in prefs, while login and profile fields go to
 * userInfoEditor.
 */
package app.loginsplash.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import ads.support.AppDatabaseHelper;
import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;

import java.util.ArrayList;

import org.json.JSONObject;

public class StoragePermissionCallback implements e.p.a.c_2 {
    public final GenderStartListener startListener;

    public StoragePermissionCallback(GenderStartListener startListener) {
        this.startListener = startListener;
    }

    @Override
    public void a() {
        startListener.activity.rootLayout.setVisibility(View.GONE);
        if (startListener.activity.prefs.getInt("retrvingdata", 0) == 0) {
            // retrvingdata is set to 1 before the attempt, so a failed or empty restore is not
            // tried again on later calls.
            startListener.activity.prefsEditor.putInt("retrvingdata", 1).apply();

            // The file is read and decoded again for parsing below; empty decoded text skips the
            // restore.
            if (!startListener.activity.decodeBase64(startListener.activity.readSavedFile()).equalsIgnoreCase("")) {

                try {
                    JSONObject jsonObject = new JSONObject(startListener.activity.decodeBase64(startListener.activity.readSavedFile()));
                    // An empty u_name leaves every preference untouched and falls through to the
                    // aa check.
                    if (!jsonObject.getString("u_name").equalsIgnoreCase("")) {
                        startListener.activity.prefsEditor.putInt("aa", 1).apply();
                        startListener.activity.userInfoEditor.putInt("login", 1).apply();
                        startListener.activity.userInfoEditor.putString("image", jsonObject.getString("u_image")).apply();
                        startListener.activity.userInfoEditor.putString("name", jsonObject.getString("u_name")).apply();
                        startListener.activity.userInfoEditor.putString("mono", jsonObject.getString("u_mono")).apply();
                        // gender, age and totalcoin are read as strings and parsed, so "1" becomes
                        // 1; a non-numeric value throws NumberFormatException into the catch
                        // below.
                        startListener.activity.prefsEditor.putInt("gender", Integer.parseInt(jsonObject.getString("gender"))).apply();
                        startListener.activity.prefsEditor.putInt("age", Integer.parseInt(jsonObject.getString("age"))).apply();
                        AppDatabaseHelper dbHelper = new AppDatabaseHelper(startListener.activity);
                        // The restored coin total is added as one transaction, e.g. totalcoin
                        // "150" inserts 150.
                        dbHelper.insertTransaction("Recent App Earning", Integer.parseInt(jsonObject.getString("totalcoin")));
                        startListener.activity.startActivity(new Intent(startListener.activity, Splash_Activity.class));
                        startListener.activity.finish();
                        // Returning skips the aa check below, which would only repeat the restart.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure resets the restored marker, login and profile fields to empty
                    // defaults, with age 0, overwriting values written before the failure.
                    startListener.activity.prefsEditor.putInt("aa", 0).apply();
                    startListener.activity.userInfoEditor.putInt("login", 0).apply();
                    startListener.activity.userInfoEditor.putString("image", "").apply();
                    startListener.activity.userInfoEditor.putString("name", "").apply();
                    startListener.activity.userInfoEditor.putString("mono", "").apply();
                    startListener.activity.prefsEditor.putInt("gender", 0).apply();
                    startListener.activity.prefsEditor.putInt("age", 0).apply();
                }
            }
        }

        // aa stays 1 after a successful restore, so every later call goes straight back to
        // Splash_Activity.
        if (startListener.activity.prefs.getInt("aa", 0) == 1) {
            startListener.activity.startActivity(new Intent(startListener.activity, Splash_Activity.class));
            startListener.activity.finish();
        }
    }

    @Override
    public void a(ArrayList<String> arrayList) {
        // The list argument is not read; only a short toast is shown.
        Toast.makeText(startListener.activity, "Storage Permission in nessesary..", Toast.LENGTH_SHORT).show();
    }
}
