package app.video.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

// Completion callback for the media scan of a downloaded file
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * The argument is not stored, and the scanned path and URI are not used.
     */
    public MediaScanListener(DownloadProgressCallback downloadProgressCallback) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Media scan finished, no further action needed
    }
}
