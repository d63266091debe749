package app.video.listeners;

import android.util.Log;

import com.telnono.spintowin.cyreno.videos.dnldservice;

import java.io.File;
import java.io.IOException;

import io.github.lizhangqu.coreprogress.ProgressHelper;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

// Saves HTTP response body bytes to local file, wired to DownloadProgressCallback for progress updates
public class DownloadResponseCallback implements Callback {

    public final DownloadStarter downloader;

    public DownloadResponseCallback(DownloadStarter downloadStarter) {
        this.downloader = downloadStarter;
    }

    // HTTP response received - stream body bytes directly to file on storage
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody _body = response.body();
        DownloadProgressCallback _progressListener = new DownloadProgressCallback(this);
        // A response without a body is rejected before any file is opened.
        if (_body == null) {
            throw new IllegalArgumentException("responseBody == null");
        }
        // Wrap body to track download progress via callback
        ResponseBody responseBody = ProgressHelper.withProgress(_body, _progressListener);
        File file = new File(dnldservice.getFilePath(downloader.service) + "/" + dnldservice.getFileName(downloader.service));
        // Read bytes from network stream and write directly to output file; both are closed
        // however the copy ends.
        try (BufferedSource source = responseBody.source(); BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            // On success only the completion callback resets isIdle.
            source.readAll(sink);
            sink.flush();
        } catch (Exception e) {
            // A failed write keeps no partial file and ends as a network failure does.
            file.delete();
            onFailure(call, new IOException(e));
        }
    }

    // Network failure callback - mark downloader as idle so next download can start
    public void onFailure(Call call, IOException iOException) {
        iOException.printStackTrace();
        Log.d("error_downloading", iOException.toString());
        // A network failure also returns the downloader to idle so another download can begin,
        // and code 2 removes the notification and stops the service as on completion.
        VideoDownloader.isIdle = true;
        dnldservice.getHandler(downloader.service).sendMessage(dnldservice.getHandler(downloader.service).obtainMessage(2, "0"));
    }
}
