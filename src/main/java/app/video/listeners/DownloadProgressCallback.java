/*
 * Receives read progress for a download's response body and forwards it to the download service's
 * handler. While reading it sends what=1 with a percentage. On finish it sends what=2, marks the
 * downloader idle and asks the media scanner to index the saved file.
 */
package app.video.listeners;

import android.media.MediaScannerConnection;
import android.os.Message;

import com.telnono.spintowin.cyreno.videos.dnldservice;

import io.github.lizhangqu.coreprogress.ProgressUIListener;

public class DownloadProgressCallback extends ProgressUIListener {

    public final DownloadResponseCallback owner;

    public DownloadProgressCallback(DownloadResponseCallback downloadResponseCallback) {
        this.owner = downloadResponseCallback;
    }

    @Override
    public void onUIProgressStart(long totalBytes) {
    }

    // Send progress percentage to notification updater handler
    @Override
    public void onUIProgressChanged(long bytesRead, long totalBytes, float fraction, float rate) {
        Message mMsg = dnldservice.getHandler(owner.downloader.service).obtainMessage();
        mMsg.what = 1;
        // The fraction is scaled and truncated, so 0.456 becomes 45, sent as the string "45".
        mMsg.obj = "" + ((int) (fraction * 100f));
        dnldservice.getHandler(owner.downloader.service).sendMessage(mMsg);
    }

    // Called when file download finishes successfully
    @Override
    public void onUIProgressFinish() {
        Message mMsg = dnldservice.getHandler(owner.downloader.service).obtainMessage();
        mMsg.what = 2;
        // The handler parses obj before its switch, so the finish message also carries a numeric
        // string.
        mMsg.obj = "0";
        dnldservice.getHandler(owner.downloader.service).sendMessage(mMsg);

        // Mark downloader as idle and scan file so it appears in gallery
        VideoDownloader.isIdle = true;
        try {
            // The scanned path joins the service's folder and file name, the same location the
            // response body was written to.
            MediaScannerConnection.scanFile(owner.downloader.service.getApplicationContext(), new String[]{dnldservice.getFilePath(owner.downloader.service) + "/" + dnldservice.getFileName(owner.downloader.service)}, null, new MediaScanListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
