/*
 * Starts a video download through dnldservice and, whether or not the video is already saved,
 * fetches and stores its thumbnail. downloadVideo builds a target path from the id. If no file is
 * there, it clears the static isIdle flag, makes sure the folder exists and starts the service
 * with the URL, folder, name and layout type as extras; otherwise it shows a toast. ImageSaveTask
 * downloads the thumbnail on a background thread, and saveImage writes it as a hidden JPEG,
 * skipping one that already exists.
 */
package app.video.listeners;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.cyreno.videos.dnldservice;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VideoDownloader {
    public String fileName;
    public String filePath;
    public Activity activity;
    /**
     * Shared across instances; it is set false when a download is handed to the service and set
     * true again by the download callbacks on finish or failure.
     */
    public static boolean isIdle = true;

    @SuppressLint("CommitPrefEdits")
    public VideoDownloader(Activity activity) {
        this.activity = activity;
    }

    // Starts the download service unless the video already exists, then saves its thumbnail in the background
    public void downloadVideo(String id, String title, String c, String tags, String image, String downloadUrl, String layoutType) {

        // For id "7" the target is the external storage root plus /Spin and Earn/filename-7.mp4;
        // the existence check below uses this full path.
        filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Spin and Earn/" + "filename-" + id + ".mp4";
        File file = new File(filePath);
        if (!file.exists()) {
            isIdle = false;
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Spin and Earn/");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            fileName = "filename-" + id + ".mp4";
            Intent intent = new Intent(activity, dnldservice.class);
            intent.setAction("com.mydownload.action.START");
            intent.putExtra("downloadUrl", downloadUrl);
            // The service receives the folder and the file name separately, not the full path held
            // in filePath.
            intent.putExtra("file_path", dir.toString());
            intent.putExtra("file_name", fileName);
            intent.putExtra("layout_type", layoutType);
            activity.startService(intent);
        } else {
            // fileName is set here too, so it names the file whether or not a download starts.
            fileName = "filename-" + id + ".mp4";
            Toast.makeText(activity, activity.getResources().getString(R.string.you_have_already_download_video), Toast.LENGTH_SHORT).show();
        }

        // Fetch thumbnail image from URL in background and save to Video_Status folder
        new ImageSaveTask().execute(image, id, title, c, tags, layoutType);
    }

    @SuppressLint("StaticFieldLeak")
    private class ImageSaveTask extends AsyncTask {

        public Bitmap bitmap;
        public String sId, title, category, tag, layoutType;

        /**
         * Arguments arrive in the order image URL, id, title, category, tags and layout type,
         * matching the execute call in downloadVideo.
         */
        @Override
        public Object doInBackground(Object[] values) {

            try {
                URL url = new URL((String) (values[0]));
                sId = (String) values[1];
                title = (String) values[2];
                category = (String) values[3];
                tag = (String) values[4];
                layoutType = (String) values[5];
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                // decodeStream returns null when the data cannot be decoded, and saveImage then
                // treats that as a failed write.
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
                connection.disconnect();

            } catch (IOException e) {
                // On a network error the bitmap is left null and only a warning is logged.
                Log.w("error", e.getMessage());
            }
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            // Runs on the main thread after the fetch, with whatever bitmap the fetch produced.
            saveImage(bitmap, sId, title, category, tag, layoutType);
            super.onPostExecute((String) o);
        }
    }

    /**
     * True only when there is an active network and it reports connected; with no active network
     * the result is false.
     */
    public static boolean isNetworkAvailable(Activity context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    // Saves the thumbnail Bitmap as a hidden JPEG file in the Video_Status folder
    public final void saveImage(Bitmap bitmap, String id, String title, String category, String tag, String layoutType) {
        String root = Environment.getExternalStorageDirectory() + "/" + "Video_Status" + "/";
        File myDir = new File(root);
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        // The leading dot hides the file in listings; id "7" gives .Image-7.jpg inside
        // Video_Status.
        String fName = ".Image-" + id + "" + ".jpg";

        myDir = new File(root + fName);
        // An existing thumbnail is never overwritten.
        if (myDir.exists()) {
            Log.d("file_exists", "file_exists");
        } else {
            // Write bitmap to JPEG file with 100% quality
            try (FileOutputStream out = new FileOutputStream(root + fName)) {
                BufferedOutputStream bos = new BufferedOutputStream(out);
                // A null bitmap throws here, and the catch below logs it and removes the file, so a
                // later save can still write the image.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();

            } catch (Exception e) {
                myDir.delete();
                Log.w("TAG", "Error saving image file: " + e.getMessage());
            }
        }
    }
}
