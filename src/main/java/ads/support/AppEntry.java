/*
 * Bare holder for an app's display name, package name and icon link.
 */
package ads.support;

public class AppEntry {
    public String appName, packageName, iconUrl;
}
