package app.video.listeners;

import com.telnono.spintowin.cyreno.videos.dnldservice;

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
        service.downloader = new k.B();
        k.F.a_2 requestBuilder = new k.F.a_2();
        requestBuilder.a(dnldservice.getDownloadUrl(service));
        // Identity encoding asks the server not to compress, so the bytes read are the bytes
        // stored.
        requestBuilder.c.a("Accept-Encoding", "identity");
        requestBuilder.a("GET", null);
        requestBuilder.a((Object) "c_tag");
        k.e_2 call = service.downloader.a(requestBuilder.a());

        // Execute async - response triggers DownloadResponseCallback
        DownloadResponseCallback downloadResponseCallback = new DownloadResponseCallback(this);
        ((k.E) call).a(downloadResponseCallback);
    }
}
