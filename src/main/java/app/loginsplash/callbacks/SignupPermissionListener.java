package app.loginsplash.callbacks;

import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;

public class SignupPermissionListener implements e.p.a.c_2 {
    public final SignupButtonListener buttonListener;

    public SignupPermissionListener(SignupButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    @Override
    public void a() {
        buttonListener.signup.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 100);
    }

    @Override
    public void a(ArrayList<String> arrayList) {
        Toast.makeText(buttonListener.signup, "Storage Permission in nessesary..", Toast.LENGTH_SHORT).show();
    }
}
