/*
 * Tests VideoPlayerActivity as the VideoStatusActivity feed opens it: a countdown of watched time
 * that earns a 10-coin "Watch Video" row, pausing and an early exit that earn nothing, the
 * download button that starts dnldservice to save a video and thumbnail, and the share button that
 * downloads to the external cache once and opens a chooser. server.BackendServer is started once
 * for the class and serves the feed and its files. install, feed, until and readField come from
 * VideoStatusActivityTest; until drives the looper until a condition holds. Before each test, the
 * static VideoDownloader.isIdle is reset and storage permission is granted.
 */
package com.telnono.spintowin.cyreno.videos;

import static com.telnono.spintowin.cyreno.spin.Spin_ActivityTest.idle;
import static com.telnono.spintowin.cyreno.spin.Spin_ActivityTest.rows;
import static com.telnono.spintowin.cyreno.videos.VideoStatusActivityTest.readField;
import static com.telnono.spintowin.cyreno.videos.VideoStatusActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.telnono.spintowin.cyreno.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;

import app.video.listeners.VideoDownloader;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VideoPlayerActivityTest {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @BeforeClass
    public static void server() throws Exception {
        server.BackendServer.start();
    }

    @Before
    public void install() {
        // The feed's setup from VideoStatusActivityTest is reused so the player receives the same
        // data the feed shows.
        new VideoStatusActivityTest().install();
        shadowOf(app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // isIdle is static, so a download left running by an earlier test would otherwise look
        // busy here.
        VideoDownloader.isIdle = true;
    }

    /** The player as the feed opens it for its first video; playback is ready. */
    static VideoPlayerActivity player() throws Exception {
        VideoStatusActivity feed = VideoStatusActivityTest.feed();
        // Clicking the first card only records the intent; the player is built from that intent so
        // it gets the same extras, and 100 ms lets playback become ready.
        feed.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.main_card).performClick();
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class,
                shadowOf(feed).getNextStartedActivity()).setup().get();
        idle(100);
        return player;
    }

    @Test
    public void twentySecondsOfPlayEarnTenCoinsThenTheAdPlaysOnAndBackLeaves() throws Exception {
        VideoPlayerActivity player = player();
        // Ten seconds in, nothing is complete or stored; until then drives the looper until the
        // countdown finishes.
        idle(10_000);
        assertFalse(player.videoCompleted);
        assertEquals("", rows());
        until(() -> player.videoCompleted);
        // The circular progress ends at 100 when the reward is given.
        assertEquals(100.0, (double) readField(player.circularProgress, "progress"), 0.01);
        assertEquals("Watch Video:10;", rows());
        assertEquals("10", player.coinsView.getText().toString());
        assertEquals(View.VISIBLE, player.tickCard.getVisibility());
        // Playback pauses at the reward and resumes by itself after about 1.6 s.
        assertFalse(player.player.getPlayWhenReady());
        idle(1600);
        assertTrue(player.player.getPlayWhenReady());
        player.backButton.performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void pauseHoldsTheCountdownAndExitBeforeTheEndEarnsNothing() throws Exception {
        VideoPlayerActivity player = player();
        idle(1000);
        // A tap at one second pauses; 30 more seconds pass without completing, so the countdown
        // stops with playback.
        player.mainLayout.performClick();
        idle(30_000);
        assertFalse(player.videoCompleted);
        player.backButton.performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        // The warning's negative button leaves; 30 more seconds prove no reward arrives after
        // leaving.
        warning.findViewById(fancy.gif.dialog.ViewIds.negativeBtn).performClick();
        idle(30_000);
        assertTrue(player.isFinishing());
        assertEquals("", rows());
    }

    @Test
    public void aTapAfterThePlayerIsReleasedShowsPlay() throws Exception {
        VideoPlayerActivity player = player();
        // After onDestroy releases the player, a tap still shows the play button instead of
        // failing.
        player.onDestroy();
        assertEquals(View.GONE, player.playButton.getVisibility());
        player.mainLayout.performClick();
        assertEquals(View.VISIBLE, player.playButton.getVisibility());
    }

    @Test
    public void downloadSavesTheVideoAndThumbnailAndASecondSaysItIsThere() throws Exception {
        VideoPlayerActivity player = player();
        player.downloadIcon.performClick();
        // The click only records the service start; the test builds dnldservice with that intent
        // and delivers the command itself.
        Intent start = shadowOf(app()).getNextStartedService();
        dnldservice service = Robolectric.buildService(dnldservice.class, start).create().startCommand(0, 1).get();
        File root = Environment.getExternalStorageDirectory();
        // The download runs in the background, so the test waits until the downloader is idle and
        // the thumbnail .Image-1.jpg exists.
        until(() -> VideoDownloader.isIdle && new File(root, "Video_Status/.Image-1.jpg").exists());
        // The saved video has the same length as the file the backend serves.
        assertEquals(new File("stubs/server/data/files/video1.mp4").length(), new File(root, "Spin and Earn/filename-1.mp4").length());
        assertTrue(shadowOf(service).isStoppedBySelf());

        // A second click starts no service and toasts that the video is already downloaded.
        player.downloadIcon.performClick();
        assertNull(shadowOf(app()).getNextStartedService());
        assertEquals(player.getString(R.string.you_have_already_download_video), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingTheDownloadNotificationStopsTheService() throws Exception {
        player().downloadIcon.performClick();
        ServiceController<dnldservice> download = Robolectric.buildService(dnldservice.class,
                shadowOf(app()).getNextStartedService()).create().startCommand(0, 1);
        // Sending the notification's content intent records another service start; delivering it
        // as start id 2 makes the service stop itself.
        shadowOf(download.get()).getLastForegroundNotification().contentIntent.send();
        download.withIntent(shadowOf(app()).getNextStartedService()).startCommand(0, 2);
        assertTrue(shadowOf(download.get()).isStoppedBySelf());
        // Waiting for idle keeps the background download from running into the next test.
        until(() -> VideoDownloader.isIdle);
    }

    @Test
    public void aRestartedServiceWaitsAndAFailedWriteEndsTheDownload() throws Exception {
        // A null intent, as after a restart by the system, is handled without starting a download.
        Robolectric.buildService(dnldservice.class).create().get().onStartCommand(null, 0, 1);
        VideoDownloader.isIdle = false;
        // isIdle is set false just before, and the target folder "removed" in the cache does not
        // exist, so writing fails; the download must still end with isIdle true and the service
        // stopped.
        Intent start = new Intent(app(), dnldservice.class).setAction("com.mydownload.action.START")
                .putExtra("downloadUrl", "https://backend.example/files/video1.mp4")
                .putExtra("file_path", new File(app().getCacheDir(), "removed").toString())
                .putExtra("file_name", "filename-1.mp4");
        dnldservice service = Robolectric.buildService(dnldservice.class, start).create().startCommand(0, 1).get();
        until(() -> VideoDownloader.isIdle);
        assertTrue(VideoDownloader.isIdle);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aThumbnailThatFailedLeavesNoFileSoTheNextIsSaved() throws Exception {
        File thumb = new File(Environment.getExternalStorageDirectory(), "Video_Status/.Image-7.jpg");
        VideoDownloader downloader = new VideoDownloader(null);
        // A null bitmap leaves no file behind, so the next save for id 7 writes a non-empty
        // thumbnail.
        downloader.saveImage(null, "7", "", "", "", "0");
        assertFalse(thumb.exists());
        downloader.saveImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "7", "", "", "", "0");
        assertTrue(thumb.length() > 0);
    }

    @Test
    public void aShareDownloadCutMidwaySharesNothingAndKeepsNoVideoToReuse() throws Exception {
        VideoPlayerActivity player = player();
        // Port 0 takes any free port; a length of 0 sends a chunked body, and throwing after 10
        // bytes cuts the connection mid-download.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, 0);
            ex.getResponseBody().write(new byte[10]);
            ex.getResponseBody().flush();
            throw new IOException("connection lost");
        });
        server.start();
        // The task gets the URL and id "1", which names the cached file file1.mp4.
        player.new VideoDownloadTask(null).execute(new String[] {"http://127.0.0.1:" + server.getAddress().getPort() + "/video1.mp4", "1"});
        until(() -> " Sorry, Not able to Share!".equals(ShadowToast.getTextOfLatestToast()));
        server.stop(0);
        assertNull(shadowOf(player).getNextStartedActivity());
        // No chooser opens and no partial file1.mp4 is left in the cache to be reused.
        assertFalse(new File(player.getExternalCacheDir(), "file1.mp4").exists());
    }

    @Test
    public void shareDownloadsToTheCacheOnceAndOpensTheChooser() throws Exception {
        VideoPlayerActivity player = player();
        File cached = new File(player.getExternalCacheDir(), "file1.mp4");
        // Each pass opens the chooser with the FileProvider URI of file1.mp4 in the external
        // cache, then sets the file's modified time to 0.
        for (int i = 0; i < 2; i++) {
            player.shareIcon.performClick();
            until(() -> shadowOf(player).peekNextStartedActivity() != null);
            Intent send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("content://com.telnono.spintowin.cyreno.fileprovider/external_cache/file1.mp4",
                    send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
            assertEquals(144, cached.length());
            cached.setLastModified(0);
        }
        // A modified time still at 0 shows the second share reused the cached file instead of
        // downloading it again.
        assertEquals(0, cached.lastModified());
    }
}
