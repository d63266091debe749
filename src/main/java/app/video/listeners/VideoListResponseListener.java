/*
 * Parses one page of the video feed JSON into VideoItem entries in the activity's static
 * videoList, inserting ad placeholder items as it goes. It then updates the paging state and
 * passes the list to showVideos. The JSON must contain "nextpage" and "posts", and each post must
 * contain "vid", "video_thumbnail", "video_url" and "video_title". A missing key throws
 * JSONException, and posts added before the failure stay in the list.
 */
package app.video.listeners;

import com.android.volley.Response;
import com.telnono.spintowin.cyreno.videos.VideoStatusActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListResponseListener implements Response.Listener<String> {

    public final VideoStatusActivity activity;
    public final int page;

    public VideoListResponseListener(VideoStatusActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onResponse(String response) {

        try {
            JSONObject object = new JSONObject(response);
            // pageParam, videoList and adCount are static, so pages accumulate across responses.
            VideoStatusActivity.pageParam = object.getString("nextpage");
            JSONArray jsonArray = object.getJSONArray("posts");

            for (int i = 0; i < jsonArray.length(); i++) {
                // The counter carries over between pages. Example: starting from 1, the posts
                // raise it to 2, 3, 4 and then 5. At 5 an ad item is inserted before that fourth
                // post and the count resets to 1.
                VideoStatusActivity.adCount++;

                if (VideoStatusActivity.adCount == 5) {
                    VideoItem item = new VideoItem();
                    // Only the type "ad" marks the placeholder. Its other fields are blank strings
                    // rather than null.
                    item.type = "ad";
                    item.videoId = "";
                    item.thumb = "";
                    item.videoUrl = "";
                    item.name = "";
                    item.language = "";
                    VideoStatusActivity.videoList.add(item);
                    VideoStatusActivity.adCount = 1;
                }
                VideoItem videoItem = new VideoItem();
                JSONObject videoJson = jsonArray.getJSONObject(i);
                // A blank type marks a normal video. Language is not read from the JSON.
                videoItem.type = "";
                videoItem.videoId = videoJson.getString("vid");
                videoItem.thumb = videoJson.getString("video_thumbnail");
                videoItem.videoUrl = videoJson.getString("video_url");
                videoItem.name = videoJson.getString("video_title");
                videoItem.language = "";
                VideoStatusActivity.videoList.add(videoItem);
            }

            // An empty page marks the end: pageParam becomes "0" and loading stays true, so
            // LoadMoreRunnable skips loadPage.
            if (jsonArray.length() > 0) {
                activity.loading = false;
            } else {
                VideoStatusActivity.pageParam = "0";
                activity.loading = true;
            }

            // itemOffset grows by the post count plus an extra amount that alternates between 4
            // and 6 on successive responses. Example: starting at 0 with alternate true, 10 posts
            // give 0+10+4=14 and alternate becomes false. The next 10 posts give 14+10+6=30.
            if (VideoStatusActivity.alternate) {
                VideoStatusActivity.itemOffset = VideoStatusActivity.itemOffset + jsonArray.length() + 4;
                VideoStatusActivity.alternate = false;
            } else {
                VideoStatusActivity.itemOffset = VideoStatusActivity.itemOffset + jsonArray.length() + 6;
                VideoStatusActivity.alternate = true;
            }
            // showVideos receives the whole accumulated list, not only this page's items, together
            // with the page number.
            VideoStatusActivity.showVideos(activity, VideoStatusActivity.videoList, page);

        } catch (JSONException e) {
            e.printStackTrace();
            // A response that cannot be read ends like a failed request.
            new VideoListErrorListener(activity).onErrorResponse(null);
        }
    }
}
