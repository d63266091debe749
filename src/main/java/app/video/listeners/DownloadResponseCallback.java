package app.video.listeners;

import android.util.Log;

import com.telnono.spintowin.cyreno.videos.dnldservice;

import java.io.File;
import java.io.IOException;

// Saves HTTP response body bytes to local file, wired to DownloadProgressCallback for progress updates
public class DownloadResponseCallback implements k.f_2 {

    public final DownloadStarter downloader;

    public DownloadResponseCallback(DownloadStarter downloadStarter) {
        this.downloader = downloadStarter;
    }

    // HTTP response received - stream body bytes directly to file on storage
    public void a(k.e_2 call, k.I response) throws IOException {
        k.K _body = response.g;
        DownloadProgressCallback _progressListener = new DownloadProgressCallback(this);
        // A response without a body is rejected before any file is opened.
        if (_body == null) {
            throw new IllegalArgumentException("responseBody == null");
        }
        // Wrap body to track download progress via callback
        k.K responseBody = new g.a.a.a.c_2(_body, _progressListener);
        File file = new File(dnldservice.getFilePath(downloader.service) + "/" + dnldservice.getFileName(downloader.service));
        // Read bytes from network stream and write directly to output file; both are closed
        // however the copy ends.
        try (l.h_2 source = responseBody.j(); l.g_2 sink = l.r.a(l.r.a(file))) {
            // On success only the completion callback resets isIdle.
            source.a(sink);
            sink.flush();
        } catch (Exception e) {
            // A failed write keeps no partial file and ends as a network failure does.
            file.delete();
            a(call, new IOException(e));
        }
    }

    // Network failure callback - mark downloader as idle so next download can start
    public void a(k.e_2 call, IOException iOException) {
        iOException.printStackTrace();
        Log.d("error_downloading", iOException.toString());
        // A network failure also returns the downloader to idle so another download can begin,
        // and code 2 removes the notification and stops the service as on completion.
        VideoDownloader.isIdle = true;
        dnldservice.getHandler(downloader.service).sendMessage(dnldservice.getHandler(downloader.service).obtainMessage(2, "0"));
    }
}
