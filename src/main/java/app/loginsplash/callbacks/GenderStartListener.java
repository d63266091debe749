/*
 * Click handler on select_gender that plays the activity's player sound, then requests storage
 * permission. It passes a StoragePermissionCallback that reaches the activity through this
 * listener's field.
 */
package app.loginsplash.callbacks;

import com.telnono.spintowin.cyreno.loginsplash.select_gender;

public  class GenderStartListener implements android.view.View.OnClickListener {
    public final select_gender activity;

    public GenderStartListener(select_gender activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        select_gender.getPlayer(activity).start();
        select_gender.requestStoragePermissionFor(activity, new StoragePermissionCallback(this));
    }
}
