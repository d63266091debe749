package c.i.a;

import android.app.Activity;

// AndroidX ActivityCompat under its renamed name; a(..) is requestPermissions(..).
public class b_2 extends androidx.core.app.ActivityCompat {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }
}
