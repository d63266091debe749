package app.video.listeners;

import com.telnono.spintowin.cyreno.videos.dnldservice;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

// Builds HTTP GET request and enqueues it, wires response to DownloadResponseCallback
public class DownloadStarter implements Runnable {

    public final dnldservice service;

    public DownloadStarter(dnldservice downloadService) {
        this.service = downloadService;
    }

    // Create HTTP client and enqueue async download request for the stored URL
    @Override
    public void run() {
        // A new client is created on every run and kept on the service.
        service.downloader = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(dnldservice.getDownloadUrl(service));
        // Identity encoding asks the server not to compress, so the bytes read are the bytes
        // stored.
        requestBuilder.addHeader("Accept-Encoding", "identity");
        requestBuilder.method("GET", null);
        requestBuilder.tag("c_tag");
        Call call = service.downloader.newCall(requestBuilder.build());

        // Execute async - response triggers DownloadResponseCallback
        DownloadResponseCallback downloadResponseCallback = new DownloadResponseCallback(this);
        call.enqueue(downloadResponseCallback);
    }
}
