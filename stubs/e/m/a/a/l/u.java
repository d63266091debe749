package e.m.a.a.l;

// Stand-in for ExoPlayer's Util (renamed): a(context, name) is the user agent,
// "name/versionName (Linux;Android release)".

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class u {
    public static String a(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
