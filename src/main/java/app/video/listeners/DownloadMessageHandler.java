/*
 * Turns messages posted to the download service's handler into notification changes. A progress
 * message redraws the custom notification view and keeps the service in the foreground. The finish
 * message removes the notification and stops the service.
 */
package app.video.listeners;

import android.os.Handler;
import android.os.Message;

import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.cyreno.videos.dnldservice;

public class DownloadMessageHandler implements Handler.Callback {

    public final dnldservice downloadService;

    public DownloadMessageHandler(dnldservice downloadService) {
        this.downloadService = downloadService;
    }

    // Handles download progress updates (what=1) and download completion (what=2)
    @Override
    public boolean handleMessage(Message mMsg) {
        // Every message's obj is parsed as an integer before the switch, so senders pass a numeric
        // string even for what=2, which carries "0".
        int progress = Integer.parseInt(mMsg.obj.toString());
        switch (mMsg.what) {
            case 1:
                // Update notification progress bar with current percentage
                downloadService.remoteViews.setTextViewText(R.id.nf_title, downloadService.getString(R.string.app_name));
                downloadService.remoteViews.setProgressBar(R.id.progress, 100, progress, false);
                downloadService.remoteViews.setTextViewText(R.id.nf_percentage, downloadService.getResources().getString(R.string.downloading) + " (" + progress + " %)");
                downloadService.builder.setCustomContentView(downloadService.remoteViews);
                // Posting again with the same id 1002 replaces the earlier notification rather
                // than adding another.
                downloadService.startForeground(1002, downloadService.builder.build());
                break;
            case 2:
                // Download complete - remove foreground notification
                downloadService.stopForeground(true);
                downloadService.stopSelf();
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
