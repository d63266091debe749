/*
 * Opens the install screen for one row of the earn-app list, unless the database helper reports
 * that app as running. The clicked AppInfo is wrapped in a one-item list and turned into JSON with
 * Gson. That JSON is saved under "appdetails" in the activity's preferences before the install
 * activity starts, so the next screen can read it back. The switch uses a slide-left animation.
 */
package app.earn.callbacks;

import android.content.Intent;
import android.view.View;

import ads.support.AppDatabaseHelper;

import com.google.gson.Gson;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.telnono.spintowin.cyreno.appandearn.EarnAppListActivity;
import com.telnono.spintowin.cyreno.appandearn.appinstallactivity;

import java.util.ArrayList;
import java.util.List;

public class AppInstallClickListener implements View.OnClickListener {
    public final EarnAppListActivity.AppListAdapter adapter;
    public final AppDatabaseHelper dbHelper;
    /**
     * Index into adapter.activity.apps, fixed when the listener is built; it must still point at
     * the same app when the row is clicked.
     */
    public final int position;

    public AppInstallClickListener(EarnAppListActivity.AppListAdapter adapter, AppDatabaseHelper dbHelper, int i) {
        this.adapter = adapter;
        this.dbHelper = dbHelper;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // For an app reported as running, the click does nothing at all: no sound, no prefs write,
        // no navigation.
        if (!dbHelper.isRunning(adapter.activity.apps.get(position).appId)) {
            EarnAppListActivity.getClickPlayer(adapter.activity).start();
            // Pass the selected app to the install screen as JSON
            List<AppInfo> listAppDetails = new ArrayList<>();
            listAppDetails.add(adapter.activity.apps.get(position));
            String appdetails = new Gson().toJson(listAppDetails);
            adapter.activity.appPrefsEditor.putString("appdetails", appdetails).apply();
            adapter.activity.startActivity(new Intent(adapter.activity, appinstallactivity.class));
            Animatoo.animateSlideLeft(adapter.activity);
        }
    }
}
