/*
 * Manual reload button for the app list. It shows the swipe spinner first, since no pull-down
 * gesture did, then runs the same refreshFromActivity reload as a swipe.
 */
package app.earn.callbacks;

import android.view.View;

import com.telnono.spintowin.cyreno.appandearn.EarnAppListActivity;

public class RefreshClickListener implements View.OnClickListener {
    public final EarnAppListActivity activity;

    public RefreshClickListener(EarnAppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EarnAppListActivity.getSwipeRefreshLayout(activity).setRefreshing(true);
        EarnAppListActivity.refreshFromActivity(activity);
    }
}
