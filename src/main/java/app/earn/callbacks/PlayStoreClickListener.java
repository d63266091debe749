/*
 * Sends the user to the store page of the package named under "packagename" in serverPrefs. It
 * checks the network first, then whether that package is already installed. Only when the device
 * is online and the package is absent does it open the store URL. In every other case it shows a
 * non-cancelable alert whose OK button uses one of two empty listeners.
 */
package app.earn.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telnono.spintowin.cyreno.appandearn.appandearn;

public class PlayStoreClickListener implements View.OnClickListener {
    public final appandearn app;

    public PlayStoreClickListener(appandearn app) {
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        if (appandearn.isNetworkAvailable(app)) {
            // A missing key reads as an empty name, and that value is used as is both here and in
            // the URL below.
            if (!appandearn.isPackageInstalled(app, app.serverPrefs.getString("packagename", ""))) {
                try {
                    // The package name goes straight into the id query parameter; if no activity
                    // handles ACTION_VIEW, the ActivityNotFoundException is caught and the click
                    // does nothing.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + app.serverPrefs.getString("packagename", ""));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    app.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            } else {
                AlertDialog.Builder positiveButton = new AlertDialog.Builder(app);
                positiveButton.setTitle("Alert");
                positiveButton.setMessage("Application already installed in your device.");
                // Non-cancelable, so only the OK button closes the alert.
                positiveButton.setCancelable(false);
                final AlreadyInstalledDialogListener alreadyInstalledDialogListener = new AlreadyInstalledDialogListener(this);
                positiveButton.setPositiveButton("OK", alreadyInstalledDialogListener);
                positiveButton.show();
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(app);
            builder.setTitle("Alert");
            builder.setMessage("Please check your internet connectivity.");
            builder.setCancelable(false);
            final NoInternetDialogListener noInternetDialogListener = new NoInternetDialogListener(this);
            builder.setPositiveButton("OK", noInternetDialogListener);
            builder.show();
        }
    }
}
