package app.loginsplash.callbacks;

import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;

import java.util.HashMap;
import java.util.Map;

public class PackageNameRequest extends e.c.b.a.j_2 {
    public final Splash_Activity activity;

    public  PackageNameRequest(Splash_Activity activity, int method, String url, e.c.b.r.b_2 listener, e.c.b.r.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> d() {
        Map<String, String> parms = new HashMap<>();
        parms.put("package_name", activity.getPackageName());
        return parms;
    }
}
