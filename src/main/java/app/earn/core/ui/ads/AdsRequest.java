package app.earn.core.ui.ads;

import com.telnono.spintowin.cyreno.ads.backactivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The "more apps" request: its only parameter is this app's package name, as Splash sends it to the
 * same URL.
 */
public class AdsRequest extends e.c.b.a.j_2 {
    public final backactivity activity;

    public AdsRequest(backactivity activity, int method, String url, e.c.b.r.b_2 listener, e.c.b.r.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> d() {
        Map<String, String> params = new HashMap<>();
        params.put("package_name", activity.getPackageName());
        return params;
    }
}
