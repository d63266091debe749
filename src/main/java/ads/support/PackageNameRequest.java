package ads.support;

import com.telnono.spintowin.utils.ApplicationClass;

import e.c.b.a.j_2;
import e.c.b.r;

import java.util.HashMap;
import java.util.Map;

/**
 * Request whose parameters contain only this app's package name, under the key package_name.
 * Method and URL come from the caller.
 */
public class PackageNameRequest extends j_2 {
    public final ApplicationClass app;

    public PackageNameRequest(ApplicationClass app, int POST, String url, r.b_2 listener, r.a_2 errorListener) {
        super(POST, url, listener, errorListener);
        this.app = app;
    }

    @Override
    public Map<String, String> d() {
        Map<String, String> params = new HashMap<>();
        params.put("package_name", app.getPackageName());
        return params;
    }
}
