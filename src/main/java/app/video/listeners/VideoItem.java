/*
 * Feed row data with public fields; getId and getPath return videoId and videoUrl, so they return
 * null while those fields are unset.
 */
package app.video.listeners;

/**
 * One entry of the feed: a video from get_posts, or an ad row when type is "ad".
 */
public class VideoItem {
    public String type;
    public String videoId;
    public String thumb;
    public String videoUrl;
    public String name;
    public String language;

    public String getId() {
        return videoId;
    }

    public String getPath() {
        return videoUrl;
    }
}
