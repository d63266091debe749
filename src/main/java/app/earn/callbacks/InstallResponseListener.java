package app.earn.callbacks;

import com.telnono.spintowin.cyreno.appandearn.appinstallactivity;

/**
 * Casts the result to String, which throws if the result is any other type.
 */
public class InstallResponseListener implements e.c.b.r.b_2 {
    public InstallResponseListener(appinstallactivity activity) {
    }

    @Override
    public void a(Object object) {
        final String response = (String) object;
    }
}
