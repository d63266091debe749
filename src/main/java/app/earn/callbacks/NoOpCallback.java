/*
 * Button callback with an empty onAction; the activity argument is ignored.
 */
package app.earn.callbacks;

import com.telnono.spintowin.cyreno.appandearn.appinstallactivity;

import fancy.gif.dialog.ButtonCallback;

public class NoOpCallback implements ButtonCallback {
    public NoOpCallback(appinstallactivity activity) {
    }

    @Override
    public void onAction() {
    }
}
