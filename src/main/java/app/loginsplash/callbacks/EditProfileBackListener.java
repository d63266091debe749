/*
 * Click handler for the edit-profile back control; it routes through EditProfile.onBackPressed, so
 * the activity's own back handling runs.
 */
package app.loginsplash.callbacks;

import com.telnono.spintowin.cyreno.loginsplash.EditProfile;

public class EditProfileBackListener implements android.view.View.OnClickListener {
    public final EditProfile profile;

    public EditProfileBackListener(EditProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(android.view.View view) {
        profile.onBackPressed();
    }
}
