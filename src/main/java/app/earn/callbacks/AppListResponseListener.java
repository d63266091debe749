/*
 * Rebuilds the activity's app list from the server's JSON reply. It clears activity.apps, then
 * walks the "posts" array, turning each entry into an AppInfo. It also inserts a local earnapps
 * row for any id that has none yet, holding the package's current install state and usage seconds.
 * The spinner is stopped and the adapter notified both on success and after a parse error.
 */
package app.earn.callbacks;

import android.database.Cursor;

import com.android.volley.Response;
import com.telnono.spintowin.cyreno.appandearn.EarnAppListActivity;

import ads.support.AppDatabaseHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppListResponseListener implements Response.Listener<String> {
    public final EarnAppListActivity activity;

    public AppListResponseListener(EarnAppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // One helper serves the lookup and insert for every entry of this response.
            AppDatabaseHelper db = new AppDatabaseHelper(activity);
            // Cleared before parsing, so items from an earlier load are never kept or doubled.
            activity.apps.clear();
            JSONObject jSONObject = new JSONObject(response);
            JSONArray jArray = jSONObject.getJSONArray("posts");
            // Each entry must carry every key read below; a missing key makes getString or getInt
            // throw JSONException, which ends the loop and leaves only the entries added so far.
            for (int x = 0; x < jArray.length(); x = x + 1) {
                JSONObject json_data = jArray.getJSONObject(x);
                AppInfo appInfo = new AppInfo();
                appInfo.appId = json_data.getString("id");
                String appid = json_data.getString("id");

                // Store a local record for apps that are not tracked yet
                final String query2 = "select * from earnapps WHERE appid=?";
                final boolean alreadyExists;
                // The id is bound to the ? placeholder; a non-zero row count means the app is
                // already tracked, and the cursor is closed before any insert.
                final Cursor cursor = db.getReadableDatabase().rawQuery(query2, new String[]{appid});
                alreadyExists = (cursor.getCount() != 0);
                cursor.close();
                if (alreadyExists == false) {
                    // New rows get "0" in the third and sixth arguments, plus install state and
                    // usage seconds read now; rows that already exist are never overwritten, so
                    // their stored values survive refreshes.
                    db.insertAppRecord(json_data.getString("id"), json_data.getString("pakage_name"), "0", EarnAppListActivity.isPackageInstalled(activity, json_data.getString("pakage_name")), activity.getUsageSeconds(json_data.getString("pakage_name")), "0");
                }

                appInfo.appName = json_data.getString("app_name");
                // The logo field holds only a file name, which is joined to the fixed upload path
                // to form the full URL.
                appInfo.appLogo = "https://rewards.example/statusandrewardsapp/upload/applogo/" + json_data.getString("app_logo");
                appInfo.packageName = json_data.getString("pakage_name");
                appInfo.shortDescription = json_data.getString("short_description");
                appInfo.longDescription = json_data.getString("long_description");
                // total_earn is read as an int and kept as text; a non-numeric value throws
                // JSONException.
                appInfo.totalEarn = String.valueOf(json_data.getInt("total_earn"));
                appInfo.message = json_data.getString("message");
                String created = json_data.getString("created");

                // Added only after every field has parsed, so an entry that fails part-way never
                // reaches the list, even though its database row may already be inserted.
                activity.apps.add(appInfo);
            }
            EarnAppListActivity.getSwipeRefreshLayout(activity).setRefreshing(false);
            activity.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            // The list may already be cleared or partial: show it as it is and stop the spinner.
            EarnAppListActivity.getSwipeRefreshLayout(activity).setRefreshing(false);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
