package app.loginsplash.callbacks;

import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;

public class EditProfilePermissionListener implements e.p.a.c_2 {
    public final EditProfileOpenListener openListener;

    public EditProfilePermissionListener(EditProfileOpenListener openListener) {
        this.openListener = openListener;
    }

    @Override
    public void a() {
        openListener.profile.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 100);
    }

    @Override
    public void a(ArrayList<String> arrayList) {
        Toast.makeText(openListener.profile, "Storage Permission in nessesary..", Toast.LENGTH_SHORT).show();
    }
}

