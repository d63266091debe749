package app.earn.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telnono.spintowin.cyreno.appandearn.appandearn;

/**
 * Opens the store page for the saved package, or shows an alert saying why it cannot.
 */
public class PlayStoreClickListener implements View.OnClickListener {
    public final appandearn app;

    public PlayStoreClickListener(appandearn app) {
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        if (appandearn.isNetworkAvailable(app)) {
            if (!appandearn.isPackageInstalled(app, app.serverPrefs.getString("packagename", ""))) {
                try {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + app.serverPrefs.getString("packagename", ""));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    app.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            } else {
                // The package is already on the device, so there is nothing to install.
                c.b.a.l_2.a_2 positiveButton = new c.b.a.l_2.a_2(app);
                positiveButton.a.f = "Alert";
                positiveButton.a.h = "Application already installed in your device.";
                positiveButton.a.r = false;
                final AlreadyInstalledDialogListener alreadyInstalledDialogListener = new AlreadyInstalledDialogListener(this);
                positiveButton.a.i = "OK";
                positiveButton.a.k = alreadyInstalledDialogListener;
                positiveButton.b();
            }
        } else {
            // Without a network no page is opened; only this alert is shown.
            c.b.a.l_2.a_2 builder = new c.b.a.l_2.a_2(app);
            builder.a.f = "Alert";
            builder.a.h = "Please check your internet connectivity.";
            builder.a.r = false;
            final NoInternetDialogListener noInternetDialogListener = new NoInternetDialogListener(this);
            builder.a.i = "OK";
            builder.a.k = noInternetDialogListener;
            builder.b();
        }
    }
}
