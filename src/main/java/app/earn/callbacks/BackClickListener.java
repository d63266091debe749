/*
 * Forwards a view click to EarnAppListActivity.onBackPressed, so the view acts like the system
 * back key.
 */
package app.earn.callbacks;

import android.view.View;

import com.telnono.spintowin.cyreno.appandearn.EarnAppListActivity;

public class BackClickListener implements View.OnClickListener {
    public final EarnAppListActivity activity;

    public BackClickListener(EarnAppListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
