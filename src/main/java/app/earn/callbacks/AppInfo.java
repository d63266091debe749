/*
 * Plain data holder with public string fields and no logic; even the earning total is held as a
 * string.
 */
package app.earn.callbacks;

/**
 * One offer of the get_userearn answer. The list screen passes it on to the install screen as JSON.
 */
public class AppInfo {
    public String appId;
    public String appName;
    public String appLogo;
    public String packageName;
    public String shortDescription;
    public String longDescription;
    public String totalEarn;
    public String message;
}
