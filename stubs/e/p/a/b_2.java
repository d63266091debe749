package e.p.a;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

// Stand-in for the renamed runtime-permission helper: checks the permissions and, when some are missing,
// asks for them from a headless fragment of the calling activity, which gets the user's answer.
public class b_2 extends Fragment {
    public Context context;
    public c_2 listener;
    public String[] permissions;

    // Checks; reports at once when all are granted, else requests the missing ones.
    public void a() {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.a();
            return;
        }
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(this, null).commitNow();
        requestPermissions(missing.toArray(new String[0]), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
        getFragmentManager().beginTransaction().remove(this).commitNow();
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(asked[i]);
            }
        }
        if (denied.isEmpty()) {
            listener.a();
        } else {
            listener.a(denied);
        }
    }

    // Builder: b is the listener, a(..) the permissions, a() builds.
    public static class a_2 {
        public final Context context;
        public c_2 b;
        public String[] permissions;

        public a_2(Context context) {
            this.context = context;
        }

        public void a(String... permissions) {
            this.permissions = permissions;
        }

        public b_2 a() {
            b_2 helper = new b_2();
            helper.context = context;
            helper.listener = b;
            helper.permissions = permissions;
            return helper;
        }
    }
}
