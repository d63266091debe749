/*
 * Forwards a view click to the install screen's onBackPressed, so the view acts like the system
 * back key.
 */
package app.earn.callbacks;

import android.view.View;

import com.telnono.spintowin.cyreno.appandearn.appinstallactivity;

public class InstallBackClickListener implements View.OnClickListener {
    public final appinstallactivity activity;

    public InstallBackClickListener(appinstallactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
