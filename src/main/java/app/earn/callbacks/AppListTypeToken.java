package app.earn.callbacks;

import com.telnono.spintowin.cyreno.appandearn.appinstallactivity;

import java.util.List;

/**
 * Typed as List<AppInfo>. The constructor argument is not stored.
 */
public class AppListTypeToken extends e.m.c.c.a_2<List<AppInfo>> {
    public AppListTypeToken(appinstallactivity appinstallactivity) {
    }
}
