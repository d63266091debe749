/*
 * Handles a failed app-list request. It always stops the pull-to-refresh spinner.
 */
package app.earn.callbacks;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.cyreno.appandearn.EarnAppListActivity;

public class AppListErrorListener implements Response.ErrorListener {
    public final EarnAppListActivity activity;

    public AppListErrorListener(EarnAppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        EarnAppListActivity.getSwipeRefreshLayout(activity).setRefreshing(false);
        // The error text and view appear only when nothing is loaded, so a failed refresh keeps a
        // list that is already shown.
        if (activity.apps.size() == 0) {
            activity.errorText.setText(activity.getResources().getString(R.string.somthing_wrong));
            EarnAppListActivity.getErrorView(activity).setVisibility(View.VISIBLE);
        }
    }
}
