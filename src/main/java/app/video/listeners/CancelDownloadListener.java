/*
 * Handles the cancel button of the download dialog. It deletes the task's download file if one
 * exists, closes the task's progress dialog and then cancels the task.
 */
package app.video.listeners;

import android.content.DialogInterface;

import com.telnono.spintowin.cyreno.videos.VideoPlayerActivity;

/**
 * Listener class for cancel button click in download progress dialog
 */
public class CancelDownloadListener implements DialogInterface.OnClickListener {

    public final VideoPlayerActivity.VideoDownloadTask task;

    public CancelDownloadListener(VideoPlayerActivity.VideoDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No file may exist yet when the user cancels, so the null check keeps delete from running
        // on null.
        if (VideoPlayerActivity.VideoDownloadTask.getDownloadFile(task) != null) {
            VideoPlayerActivity.VideoDownloadTask.getDownloadFile(task).delete();
        }
        VideoPlayerActivity.VideoDownloadTask.getProgressDialog(task).dismiss();
        // Cancelling comes last, after the file and the dialog have been handled.
        task.cancel(true);
    }
}
