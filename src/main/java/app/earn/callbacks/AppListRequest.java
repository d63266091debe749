package app.earn.callbacks;

import com.telnono.spintowin.cyreno.appandearn.EarnAppListActivity;

import java.util.HashMap;
import java.util.Map;

public class AppListRequest extends e.c.b.a.j_2 {
    public AppListRequest(EarnAppListActivity activity, int method, String url, e.c.b.r.b_2 responseListener, e.c.b.r.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
    }

    @Override
    public Map<String, String> d() {
        return new HashMap<>();
    }
}
