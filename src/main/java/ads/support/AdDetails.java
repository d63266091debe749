/*
 * Plain mutable holder for one ad entry's title, link, icon link and integer priority; the fields
 * are public, the setters only assign them, and touch ignores its argument.
 */
package ads.support;

public class AdDetails {
    public String title;
    public String url;
    public String iconUrl;
    public int priority;

    public int getPriority() {
        return priority;
    }

    public void setTitle(String attributeValue) {
        this.title = attributeValue;
    }

    public void setUrl(String attributeValue) {
        this.url = attributeValue;
    }

    public void touch(String s) {}

    public void setPriority(int priority1) {
        this.priority = priority1;
    }

    public void setIconUrl(String attributeValue) {
        this.iconUrl = attributeValue;
    }
}
