/*
 * When the user swipes down, reloads the list through EarnAppListActivity.refreshFromActivity; the
 * layout shows its own spinner, so this listener does not set it.
 */
package app.earn.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telnono.spintowin.cyreno.appandearn.EarnAppListActivity;

public class AppListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EarnAppListActivity activity;

    public AppListRefreshListener(EarnAppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        EarnAppListActivity.refreshFromActivity(activity);
    }
}
