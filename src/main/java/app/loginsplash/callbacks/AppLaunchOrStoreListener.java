/*
 * Click handler that opens a given package. When it is installed, it launches it, first disabling
 * this app's select_gender component on API 28 and below. Otherwise it opens a store page for that
 * package. Failures in every step are swallowed, so a click that cannot complete does nothing.
 */
package app.loginsplash.callbacks;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;

public class AppLaunchOrStoreListener implements android.view.View.OnClickListener {
    public final Splash_Activity activity;
    public final String packageName;

    public AppLaunchOrStoreListener(Splash_Activity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(android.view.View view) {
        if (Splash_Activity.isPackageInstalled(activity, packageName)) {
            // The component is disabled only up to SDK 28. DONT_KILL_APP keeps this process
            // running, and any exception leaves the component as it was.
            if (android.os.Build.VERSION.SDK_INT <= 28) {
                try {
                    activity.getPackageManager().setComponentEnabledSetting(new ComponentName(activity.getPackageName(), activity.getPackageName() + ".loginsplash.select_gender"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                } catch (Exception e) {
                    
                }
            }
            try {
                // getLaunchIntentForPackage can return null; startActivity then throws and the
                // catch below drops the click.
                Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
                activity.startActivity(launchIntent);
                Animatoo.animateSlideLeft(activity);
            } catch (Exception e3) {

            }
        } else {
            try {
                // The store URL is the playstorurl_front string with the package name appended.
                Uri marketUri = Uri.parse(activity.getResources().getString(R.string.playstorurl_front) + packageName);
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
                activity.startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {

            }
        }
    }
}
