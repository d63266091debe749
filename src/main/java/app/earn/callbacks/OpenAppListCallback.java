package app.earn.callbacks;

import android.content.Intent;

import com.telnono.spintowin.cyreno.appandearn.EarnAppListActivity;
import com.telnono.spintowin.cyreno.appandearn.appinstallactivity;

public class OpenAppListCallback implements e.q.a.a.d_2 {
    public final appinstallactivity activity;

    public OpenAppListCallback(appinstallactivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.startActivity(new Intent(activity, EarnAppListActivity.class));
        a.a.a.b_2.d(activity);
        // Finishing removes the install screen, so back from the list does not return to it.
        activity.finish();
    }
}
