/*
 * Plays one video full screen with ExoPlayer from the "path" extra, looping it, and runs a
 * countdown timer only while playback is ready and videoCompleted is false. onCreate wires the
 * views, loads an interstitial and the stored coin total, builds the player and registers this
 * activity as its listener, so onPlayerStateChanged can pause the timer on buffering and resume or
 * start it when ready. Back presses branch on videoCompleted: before it, a warning dialog passes
 * control to listener classes; after it, an interstitial path or a plain finish follows.
 * VideoDownloadTask caches a video file in external storage and opens a share chooser for it, and
 * public static accessors wrap fields and methods for callers holding an activity instance.
 */
package com.telnono.spintowin.cyreno.videos;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import ads.support.AdManager;
import ads.support.AppDatabaseHelper;
import app.video.listeners.ContinueVideoListener;
import app.video.listeners.BackClickListener;
import app.video.listeners.CancelDownloadListener;
import app.video.listeners.DownloadCallback;
import app.video.listeners.DownloadClickListener;
import app.video.listeners.ExitAdCallback;
import app.video.listeners.PlaybackCountdownTimer;
import app.video.listeners.PlayPauseClickListener;
import app.video.listeners.PlayerStateListener;
import app.video.listeners.ProgressDismissRunnable;
import app.video.listeners.ShowAdClickListener;
import app.video.listeners.VideoDownloader;
import app.video.listeners.VideoPlayerAdListener;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.bumptech.glide.Glide;
import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.telnono.spintowin.cyreno.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.wang.avi.AVLoadingIndicatorView;

import e.d.a.b_2;
import e.p.a.c_2;
import e.w.a.k_2;

import fancy.gif.dialog.FancyGifDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

/**
 * Reads the "videoname", "thumb" and "path" extras. It receives player state callbacks through
 * Player.EventListener.
 */
public class VideoPlayerActivity extends AppCompatActivity implements Player.EventListener {
    public TextView titleView, coinsView;
    public RelativeLayout mainLayout;
    public ImageView backButton;
    public ImageView thumbnail;
    public String coins;
    /**
     * Created in onCreate as a PlaybackCountdownTimer. onBackPressed, the buffering state and
     * VideoDownloadTask call b() on it only while videoCompleted is false, and the ready state
     * calls c() or starts it.
     */
    public b_2 countDownTimer;
    public InterstitialAd interstitialAd;
    public FrameLayout mainFrame;
    public RelativeLayout tickCard, progressLayout;
    public CircularProgressIndicator circularProgress;
    public AVLoadingIndicatorView loadingIndicator;
    public String videoPath;
    /**
     * Cleared the first time onPlayerStateChanged sees playWhenReady true, so the thumbnail fade
     * runs once per activity.
     */
    public boolean showThumbnail = true;
    public PlayerView playerView;
    public SimpleExoPlayer player;
    public ProgressBar progress;

    /**
     * onCreate passes progressValue to the circular indicator, so it starts at 0 there.
     */
    public VideoPlayerActivity() {
        progressValue = 0;
    }
    /**
     * Gates the back behaviour and every timer call in this class. While false, back shows the
     * warning dialog and buffering or a download call b() on the timer.
     */
    public boolean videoCompleted = false;

    /**
     * Set just before the interstitial path in onBackPressed, after the video is completed.
     */
    public boolean exitRequested = false;
    public AdManager adManager;

    public AppDatabaseHelper coinStore;
    public int progressValue;

    public Handler handler;
    public Runnable hideRunnable;
    public ImageView playButton, downloadIcon, shareIcon;

    /**
     * Post-increment: when progressValue is 3, this returns 3 and leaves the field at 4.
     */
    public static int incrementProgressValue(VideoPlayerActivity activity) {
        return activity.progressValue++;
    }

    public static boolean isVideoCompleted(VideoPlayerActivity activity) {
        return activity.videoCompleted;
    }

    public static AppDatabaseHelper getCoinStore(VideoPlayerActivity activity) {
        return activity.coinStore;
    }

    public static String getCoins(VideoPlayerActivity activity) {
        return activity.coins;
    }

    public static TextView getCoinsView(VideoPlayerActivity activity) {
        return activity.coinsView;
    }

    public static b_2 getCountDownTimer(VideoPlayerActivity activity) {
        return activity.countDownTimer;
    }

    public static void pausePlayerFor(VideoPlayerActivity activity) {
        activity.pausePlayer();
    }

    public static void startDownloadFor(VideoPlayerActivity activity) {
        activity.startDownload();
    }

    public static int getProgressValue(VideoPlayerActivity activity) {
        return activity.progressValue;
    }

    /**
     * Returns the value it stores, so a caller can set and test the flag in one expression.
     */
    public static boolean setVideoCompleted(VideoPlayerActivity activity, boolean completed) {
        activity.videoCompleted = completed;
        return completed;
    }

    public static String setCoins(VideoPlayerActivity activity, String coins) {
        activity.coins = coins;
        return coins;
    }

    public static void requestStoragePermissionFor(VideoPlayerActivity activity, c_2 callback) {
        activity.requestStoragePermission(callback);
    }

    /**
     * The callback is attached to the builder before the permission is added and the request is
     * built and run.
     */
    public final void requestStoragePermission(c_2 callback) {
        e.p.a.b_2.a_2 permissionBuilder = new e.p.a.b_2.a_2(this);
        permissionBuilder.b = callback;
        permissionBuilder.a("android.permission.WRITE_EXTERNAL_STORAGE");
        permissionBuilder.a().a();
    }
    /**
     * Network availability is checked first, then the static VideoDownloader.isIdle flag. Only
     * when both hold is the storage permission requested, with a DownloadCallback wrapping the new
     * downloader. Otherwise a styled toast explains why nothing happens.
     */
    public final void startDownload() {
        VideoDownloader downloader = new VideoDownloader(this);
        if (VideoDownloader.isNetworkAvailable(this)) {
            if (VideoDownloader.isIdle) {
                requestStoragePermission(new DownloadCallback(this, downloader));
            } else {
                showToast(R.drawable.tv_background, R.string.download_later);
            }
        } else {
            showToast(R.drawable.tv_background, R.string.internet_connection);
        }
    }
    public final void pausePlayer(){
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }
    /**
     * super.onBackPressed is never called, so the activity finishes here only in the
     * no-interstitial branch. Otherwise it is left to the dialog and ad listeners.
     */
    @Override
    public void onBackPressed() {
        if (!videoCompleted) {
            playButton.setVisibility(View.VISIBLE);
            player.setPlayWhenReady(false);
            countDownTimer.b();
            // The dialog is not cancelable, so the user must pick Ok, which goes to
            // ContinueVideoListener, or Exit, which goes to ExitAdCallback. Playback and the timer
            // are paused before it appears.
            FancyGifDialog.Builder dialogBuilder = new FancyGifDialog.Builder(this);
            dialogBuilder.title = "Warning";
            dialogBuilder.message = "Coins are not credited to your account. Please watch 20 seconds video.";
            dialogBuilder.negativeText = "Exit";
            dialogBuilder.positiveColor = "#6739B7";
            dialogBuilder.positiveText = "Ok";
            dialogBuilder.negativeColor = "#FFA9A7A8";
            dialogBuilder.gifResource = R.drawable.gif1;
            dialogBuilder.cancelable = false;
            dialogBuilder.positiveListener = new ContinueVideoListener(this);
            dialogBuilder.negativeListener = new ExitAdCallback(this);
            dialogBuilder.show();
        }else {
            // Playback is paused, and a progress dialog shown for 1500 ms is dismissed by
            // ProgressDismissRunnable. VideoPlayerAdListener is registered on the loaded
            // interstitial.
            exitRequested = true;
            if (interstitialAd.isAdLoaded() && interstitialAd != null) {
                playButton.setVisibility(View.VISIBLE);
                player.setPlayWhenReady(false);
                final ProgressDialog progressDialog = new ProgressDialog(VideoPlayerActivity.this);
                progressDialog.setMessage("Please Wait Ad Is Loading.");
                progressDialog.setCancelable(false);
                progressDialog.setIndeterminate(true);
                progressDialog.show();
                new Handler().postDelayed(new ProgressDismissRunnable(this, progressDialog), 1500);
                interstitialAd.setAdListener(new VideoPlayerAdListener(this));
            } else {
                // Without a loaded interstitial, StartAppAd gets the back press, then the activity
                // finishes with a slide-right transition.
                StartAppAd.onBackPressed(this);
                finish();
                Animatoo.animateSlideRight(this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView so the layout is inflated into a full-screen
        // window.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_player);

        adManager = new AdManager(this);
        interstitialAd = adManager.loadInterstitialAd();
        coinsView = (TextView)findViewById(R.id.coin);
        coinStore = new AppDatabaseHelper(this);
        // Any exception while reading the stored total is swallowed, leaving coinsView with its
        // layout text. A null total shows "0".
        try {
            coins = coinStore.getTotalAmount();
            if (coins != null) {
                coinsView.setText(coins);
            }else {
                coinsView.setText("0");
            }
        } catch (Exception ignored) {}
        titleView = (TextView)findViewById(R.id.vidio_title);
        mainLayout = (RelativeLayout) findViewById(R.id.main_layout);
        playButton = (ImageView) findViewById(R.id.play_button);
        thumbnail = (ImageView)findViewById(R.id.vidio_thumb);
        mainFrame = (FrameLayout)findViewById(R.id.main_fram_layout);
        downloadIcon = (ImageView)findViewById(R.id.download_icone);
        shareIcon = (ImageView)findViewById(R.id.share_icone);
        progress = (ProgressBar) findViewById(R.id.progress);
        backButton = (ImageView)findViewById(R.id.back_button);
        loadingIndicator = (AVLoadingIndicatorView)findViewById(R.id.progressBar);
        circularProgress = (CircularProgressIndicator) findViewById(R.id.circular_progress);
        tickCard = (RelativeLayout) findViewById(R.id.tickcard);
        progressLayout = (RelativeLayout) findViewById(R.id.progress_layout);

        playerView = (PlayerView) findViewById(R.id.videoFullScreenPlayer);
        // The second call sets the real value, progressValue, which is 0 in a fresh activity.
        circularProgress.setProgress(0.0, 100.0);
        circularProgress.setProgress(progressValue, 100.0);
        // Spotlight tutorial around the coin progress indicator
        k_2 spotlightView = new k_2(this);
        spotlightView.setIntroAnimationDuration(400L);
        spotlightView.setRevealAnimationEnabled(true);
        spotlightView.setPerformClick(true);
        spotlightView.setFadingTextDuration(400L);
        spotlightView.setHeadingTvColor(Color.parseColor("#eb273f"));
        spotlightView.setHeadingTvSize(32);
        spotlightView.setHeadingTvText("Earn Coins");
        spotlightView.setSubHeadingTvColor(Color.parseColor("#ffffff"));
        spotlightView.setSubHeadingTvSize(16);
        spotlightView.setSubHeadingTvText("When Complete progress 10 coins added in your account.");
        k_2.a(spotlightView, Color.parseColor("#dc000000"));
        spotlightView.setTargetView(new e.w.a.c.c_2(circularProgress));
        spotlightView.setLineAnimationDuration(400L);
        spotlightView.setLineAndArcColor(Color.parseColor("#eb273f"));
        spotlightView.setDismissOnTouch(true);
        spotlightView.setDismissOnBackPress(true);
        spotlightView.setDismissOnTouch(false);
        spotlightView.setUsageId("myid");
        spotlightView.setCircleShape(new e.w.a.b.a_2(k_2.c(spotlightView), k_2.d(spotlightView)));
        if (k_2.e(spotlightView)) {
            k_2.f(spotlightView);
        }
        // The spotlight is built completely before this call hands it the activity. The usage id
        // "myid" is passed to the view as is.
        k_2.b(spotlightView, this);
        progress.setVisibility(View.VISIBLE);
        // here we need full screen video view
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Stretches the player frame to fill its parent in both directions.
        mainFrame.setLayoutParams(params);
        mainLayout.setVisibility(View.VISIBLE);
        String video_title = getIntent().getStringExtra("videoname");
        // we need to run marquee to show long video title
        titleView.setText(video_title);
        titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleView.setSingleLine(true);
        // -1 repeats the marquee without limit. The view must be selected for a single-line
        // marquee to scroll.
        titleView.setMarqueeRepeatLimit(-1);
        titleView.setSelected(true);
        titleView.setHorizontalFadingEdgeEnabled(true);
        titleView.setFadingEdgeLength(5);

        Glide.with(this).load(getIntent().getStringExtra("thumb")).into(thumbnail);
        thumbnail.setVisibility(View.VISIBLE);
        // The play button stays hidden until a back press or a pause makes it visible.
        playButton.setVisibility(View.GONE);
        videoPath = getIntent().getStringExtra("path");
        if (player == null) {
            // Buffers between 1000 and 20000 ms of media and starts playback once 2000 ms are
            // buffered, also after a rebuffer. It has no byte target (-1) and lets the time
            // thresholds take priority over size.
            DefaultLoadControl loadControl = new DefaultLoadControl(
                    new DefaultAllocator(true, 16),
                    1000,
                    20000,
                    2000,
                    2000,
                    -1,
                    true);
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            DefaultTrackSelector trackSelector =  new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter));

            DefaultRenderersFactory videoRenderer=new DefaultRenderersFactory(VideoPlayerActivity.this);
            player = ExoPlayerFactory.newSimpleInstance(videoRenderer, trackSelector, loadControl);
            // REPEAT_MODE_ALL loops the single video, so playback keeps cycling through buffering
            // and ready instead of ending.
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            playerView.setPlayer(player);
            playerView.hideController();
            playerView.setControllerVisibilityListener(new PlayerStateListener(this));
        }
        // With no "path" extra the player is never prepared and this activity is never added as a
        // listener. The thumbnail then stays and the timer is never started by playback.
        if (videoPath != null) {
            Uri videoUri = Uri.parse(videoPath);
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
                    Util.getUserAgent(this, getString(R.string.app_name)),bandwidthMeter);

            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

            ExtractorMediaSource videoSource = new ExtractorMediaSource(videoUri,
                    dataSourceFactory,
                    extractorsFactory,
                    null,
                    null);

            // The order matters: set the source, then request play, then register this activity so
            // that onPlayerStateChanged receives state changes.
            player.prepare(videoSource);
            player.setPlayWhenReady(true);
            player.addListener(this);
        }
        // The timer is created here, after the player is prepared. onBackPressed and
        // onPlayerStateChanged dereference it without a null check.
        countDownTimer = new PlaybackCountdownTimer(this, 20000L, 100L);
        mainLayout.setOnClickListener(new PlayPauseClickListener(this));
        downloadIcon.setOnClickListener(new ShowAdClickListener(this));

        // The share icon gets DownloadClickListener, while the download icon gets
        // ShowAdClickListener.
        shareIcon.setOnClickListener(new DownloadClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field makes the guards in pausePlayer and onRestart skip the released
        // player.
        if (player != null) {
            player.release();
            player = null;
        }
        // interstitialAd.destroy is wrapped in a catch-all, so any exception from it cannot break
        // teardown.
        try {
            interstitialAd.destroy();
        }catch (Exception ignored) {}
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
        // Removes any pending hideRunnable from handler so it cannot fire while the activity is
        // paused. The handler is only touched when a runnable is set.
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
    }

    /**
     * onRestart runs only after onStop, so a pause without a stop (for example, a dialog in front)
     * does not resume playback here.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (player != null) {
            player.setPlayWhenReady(true);

        }
    }

    /**
     * A raw AsyncTask: onPreExecute builds the progress dialog on the UI thread, doInBackground
     * downloads into the external cache, and onPostExecute shares the result.
     */
    public class VideoDownloadTask extends AsyncTask {
        public ProgressDialog progressDialog;
        public String cacheDir;
        public File videoFile;

        // The argument is not used.
        public VideoDownloadTask(PlaybackCountdownTimer timer) {}

        public static File getDownloadFile(VideoPlayerActivity.VideoDownloadTask task) {
            return task.videoFile;
        }

        public static ProgressDialog getProgressDialog(VideoPlayerActivity.VideoDownloadTask task) {
            return task.progressDialog;
        }

        @Override
        public Object doInBackground(Object[] sUrl) {
            // Expects at least two strings: params[0] is the video URL and params[1] is the name
            // used in the cache file name.
            String[] params = (String[]) sUrl;
            // Same guard as onBackPressed and buffering: b() is called on the timer only before
            // the video is completed.
            if (!videoCompleted) {
                countDownTimer.b();
            }
            StartAppAd.showAd(VideoPlayerActivity.this);
            try {
                URL url = new URL(params[0]);
                String video_name = params[1];
                URLConnection connection;
                int fileLength;
                cacheDir = getExternalCacheDir().getAbsolutePath();
                String fileName = "file"+video_name+".mp4";
                videoFile  = new File(cacheDir, fileName);
                // The file name is derived from params[1]: for "42" it is "file42.mp4" in the
                // external cache. If that file already exists, nothing is downloaded, and
                // onPostExecute shares the existing file. The download is written to a ".part"
                // file that takes the name only once complete, so a broken one is never reused.
                if (!(videoFile.exists())) {
                    // This first connection, with identity encoding so the length is not of a
                    // compressed body, only supplies the content length. The bytes are read
                    // through a second stream from url.openStream.
                    connection = url.openConnection();
                    connection.setRequestProperty("Accept-Encoding", "identity");
                    connection.connect();
                    fileLength = connection.getContentLength();

                    File partFile = new File(cacheDir, fileName + ".part");
                    try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                         FileOutputStream output = new FileOutputStream(partFile)) {
                        byte data[] = new byte[1024];
                        long total = 0;
                        int count;
                        while ((count = input.read(data)) != -1) {
                            total += count;
                            // Percent of the reported length: for 512000 bytes read of 1024000,
                            // progress is 50, which matches the dialog's max of 100.
                            int progress = (int) (total * 100 / fileLength);
                            progressDialog.setProgress(progress);
                            output.write(data, 0, count);
                        }
                        output.flush();
                    }
                    // Returns here after the download. The fall-through return below is reached
                    // when the file already existed or an exception occurred.
                    partFile.renameTo(videoFile);
                    return null;
                }
            } catch (Exception ignored) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object s) {
            String packagename = getPackageName();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // A failed download leaves no video file, so nothing is shared.
            if (videoFile == null || !videoFile.exists()) {
                Toast.makeText(VideoPlayerActivity.this, " Sorry, Not able to Share!", Toast.LENGTH_SHORT).show();
                return;
            }
            File fileWithinMyDir = new File(videoFile.toString());
            // The authority is the package name plus ".fileprovider" and must match a provider
            // declared in the manifest. Otherwise getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(VideoPlayerActivity.this, getPackageName() + ".fileprovider", fileWithinMyDir);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // The share text ends with a store listing address built from this app's package name.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "\n*Spin and Earn : Watch Videos To Earn Moeny*\n\n" +
                    "\uD83D\uDD25 Earn 2000 Rs. only just spin.\n" +
                    "\uD83D\uDD25 Watch interesting videos and earn money. \n" +
                    "\uD83D\uDD25 Fast and easy withdraw your earning\n" +
                    "\uD83D\uDD25 Earn Rs. 100 for refer your friend.\n\n" +
                    "*Download Now From This Link*\n" +
                    "\uD83D\uDC47    \uD83D\uDC47    \uD83D\uDC47   \uD83D\uDC47\n" +
                    "https://play.google.com/store/apps/details?id="+packagename);
            try {
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(VideoPlayerActivity.this, " Sorry, Not able to Share!", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPreExecute() {
            progressDialog = new ProgressDialog(VideoPlayerActivity.this);
            progressDialog.setIndeterminate(false);
            // Style 1 is ProgressDialog.STYLE_HORIZONTAL, a determinate bar whose 0 to 100 range
            // takes the percentages from doInBackground.
            progressDialog.setProgressStyle(1);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setMax(100);
            // Button -2 is DialogInterface.BUTTON_NEGATIVE. Its listener receives this task, and
            // the dialog cannot be dismissed by back or outside touches.
            progressDialog.setButton(-2, getResources().getString(R.string.cancel_dialog), new CancelDownloadListener(this));
            progressDialog.show();
            super.onPreExecute();
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // The thumbnail fades to transparent over 1000 ms the first time play is requested. It
        // stays in the layout, only invisible.
        if (showThumbnail && playWhenReady) {
            showThumbnail = false;
            thumbnail.animate().alpha(0f).setDuration(1000);
        }

        switch (playbackState) {
            case Player.STATE_IDLE:
                break;
            // Buffering calls b() on the timer and shows both loading indicators, which the ready
            // state hides again.
            case Player.STATE_BUFFERING:
                if (!videoCompleted) {
                    countDownTimer.b();
                }
                loadingIndicator.setVisibility(View.VISIBLE);
                progress.setVisibility(View.VISIBLE);
                break;
            case Player.STATE_READY:
                if (!videoCompleted) {
                    // If a() is true, c() is called. Otherwise the timer's fields are set
                    // directly: only when flag a is false, a is set, b is cleared, d is zeroed and
                    // message 1 is sent to handler f. A second ready event while a stays true
                    // sends nothing.
                    if (countDownTimer.a()) {
                        countDownTimer.c();
                    } else {
                        b_2 countDown = countDownTimer;
                        if (!countDown.a) {
                            countDown.a = true;
                            countDown.b = false;
                            countDown.d = 0;
                            Handler countHandler = countDown.f;
                            countHandler.sendMessage(countHandler.obtainMessage(1));
                        }
                    }
                }
                loadingIndicator.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * These EventListener callbacks are required by the interface and have empty bodies here.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) { }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) { }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) { }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) { }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) { }

    /**
     * bg is a drawable resource id and message a string resource id. An unknown id makes the
     * resource lookup throw. The padding is in pixels and the text size of 15 is in sp, the
     * TextView default unit.
     */
    public void showToast(int bg, int message) {
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);
        TextView textView =  new TextView(this);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setText(getResources().getString(message));
        textView.setTextSize(15);
        textView.setPadding(35, 25, 35, 25);
        textView.setBackgroundResource(bg);
        textView.setTypeface(null, Typeface.BOLD);
        toast.setView(textView);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

}
