/*
 * Grant and deny callbacks of the storage permission request: a grant opens the image picker for a
 * result, and a denial shows a short toast.
 */
package app.loginsplash.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;

public class SignupPermissionListener implements e.p.a.c_2 {
    public final Activity activity;

    public SignupPermissionListener(SignupButtonListener buttonListener) {
        this(buttonListener.signup);
    }

    protected SignupPermissionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // The picked image comes back to this activity's onActivityResult with request code 100.
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 100);
    }

    @Override
    public void a(ArrayList<String> arrayList) {
        Toast.makeText(activity, "Storage Permission in nessesary..", Toast.LENGTH_SHORT).show();
    }
}
