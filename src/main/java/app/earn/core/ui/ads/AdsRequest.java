/*
 * Builds the "more apps" Volley request from the panel's method, URL and listeners; the activity
 * argument is not kept, and the superclass gets the application instance instead.
 */
package app.earn.core.ui.ads;

import ads.support.PackageNameRequest;
import com.android.volley.Response;
import com.telnono.spintowin.cyreno.ads.backactivity;
import com.telnono.spintowin.utils.ApplicationClass;

/**
 * The "more apps" request: its only parameter is this app's package name, as the start-up ping
 * sends it.
 */
public class AdsRequest extends PackageNameRequest {

    public AdsRequest(backactivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(ApplicationClass.getInstance(), method, url, listener, errorListener);
    }
}
