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
        try {
            // Read bytes from network stream and write directly to output file
            l.h_2 source = responseBody.j();
            l.g_2 sink = l.r.a(l.r.a(new File(dnldservice.getFilePath(downloader.service) + "/" + dnldservice.getFileName(downloader.service))));
            // This path does not touch isIdle; only the completion callback or the failure
            // callback below resets it.
            source.a(sink);
            sink.flush();
            source.close();
        } catch (Exception ignored) {

        }
    }

    // Network failure callback - mark downloader as idle so next download can start
    public void a(k.e_2 call, IOException iOException) {
        iOException.printStackTrace();
        Log.d("error_downloading", iOException.toString());
        // A network failure also returns the downloader to idle so another download can begin.
        VideoDownloader.isIdle = true;
    }
}
