/*
 * Adds only a constructor; grant and deny behave as in SignupPermissionListener, with the activity
 * taken from the open listener's profile field.
 */
package app.loginsplash.callbacks;

/** The profile photo's storage permission: on grant the gallery picker opens, as on signup. */
public class EditProfilePermissionListener extends SignupPermissionListener {

    public EditProfilePermissionListener(EditProfileOpenListener openListener) {
        super(openListener.profile);
    }
}
