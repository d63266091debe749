/*
 * Captures the generic type List<AppInfo> for Gson to deserialize into; the activity argument is
 * not used.
 */
package app.earn.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telnono.spintowin.cyreno.appandearn.appinstallactivity;

import java.util.List;

public class AppListTypeToken extends TypeToken<List<AppInfo>> {
    public AppListTypeToken(appinstallactivity appinstallactivity) {
    }
}
