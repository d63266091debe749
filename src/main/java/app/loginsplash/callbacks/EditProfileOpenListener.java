/*
 * Click handler that asks EditProfile for storage permission, handing it an
 * EditProfilePermissionListener that holds this listener and, through it, profile.
 */
package app.loginsplash.callbacks;

import com.telnono.spintowin.cyreno.loginsplash.EditProfile;

public class EditProfileOpenListener implements android.view.View.OnClickListener {
    public final EditProfile profile;

    public EditProfileOpenListener(EditProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(android.view.View view) {
        EditProfile.callStoragePermission(profile, new EditProfilePermissionListener(this));
    }
}
