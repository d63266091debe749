/*
 * Shows a two-column grid of videos fetched page by page from a backend, with the coin total from
 * the local database in the toolbar. onCreate finds the views and calls setupList, which checks
 * connectivity, builds a fresh adapter with its listeners and requests page 1 through loadVideos.
 * loadVideos shows the refresh spinner or a null placeholder row, then posts a LoadMoreRunnable
 * after 200 ms. fetchVideos builds the query from a hash of the signing certificate, the package
 * name and the static pageParam, and queues the request. The static helpers let the listener
 * classes in app.video.listeners reach this activity's fields.
 */
package com.telnono.spintowin.cyreno.videos;

import android.content.Context;
import android.content.pm.Signature;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.utils.ApplicationClass;

import app.video.listeners.BackToMainClickListener;
import app.video.listeners.FabScrollListener;
import app.video.listeners.LoadMoreRunnable;
import app.video.listeners.RefreshRunnable;
import app.video.listeners.RetryClickListener;
import app.video.listeners.ScrollToTopClickListener;
import app.video.listeners.TopSmoothScroller;
import app.video.listeners.VideoAdapter;
import app.video.listeners.VideoItem;
import app.video.listeners.VideoItemListener;
import app.video.listeners.VideoListErrorListener;
import app.video.listeners.VideoListRequest;
import app.video.listeners.VideoListResponseListener;
import app.video.listeners.VideoLoadMoreListener;
import app.video.listeners.VideoRefreshListener;
import app.video.listeners.VideoSpanSizeLookup;

import ads.support.AppDatabaseHelper;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class VideoStatusActivity extends AppCompatActivity {
    /**
     * Static, so every instance shares one list and it outlives any single activity; nothing in
     * this class clears it.
     */
    public static List<VideoItem> videoList = new ArrayList<>();
    public static int adCount;
    /**
     * Sent as-is as the page query parameter; fetchVideos reads this field, not its howManyPages
     * argument.
     */
    public static String pageParam = "1";
    public static int itemOffset = 0;
    public static boolean alternate = true;
    public Toolbar toolbar;
    public TextView coinText;
    public String coinValue;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public TextView errorText;
    public LinearLayout errorView;
    public CardView retryCard;
    public VideoAdapter adapter;
    public boolean loading = false;
    public LinearSmoothScroller helper;
    public ImageView scrollToTopButton;
    public MediaPlayer clickSound;

    /**
     * Each helper only reads or writes the named field, so listener classes in another package can
     * reach the activity's views and state.
     */
    public static SwipeRefreshLayout getSwipeRefresh(VideoStatusActivity activity) { return activity.swipeRefresh; }
    public static LinearLayout getErrorLayout(VideoStatusActivity activity) { return activity.errorView; }
    public static LinearSmoothScroller getTopScroller(VideoStatusActivity activity) { return activity.helper; }
    public static RecyclerView getRecyclerView(VideoStatusActivity activity) { return activity.recyclerView; }
    public static VideoAdapter getAdapter(VideoStatusActivity activity) { return activity.adapter; }
    public static MediaPlayer getClickSound(VideoStatusActivity activity) { return activity.clickSound; }
    public static void setLoading(VideoStatusActivity activity, boolean loading) { activity.loading = loading; }
    /**
     * loadPage sends the network request at once, while loadVideos first sets up the spinner or
     * placeholder and delays the load by 200 ms.
     */
    public static void loadPage(VideoStatusActivity activity, int page, int layoutType) { activity.fetchVideos(page, layoutType); }
    public static void loadVideos(VideoStatusActivity activity, int page, int layoutType) { activity.loadVideos(page, layoutType); }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set on the window before setContentView inflates the layout.
        int mUIFlag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(mUIFlag,mUIFlag);
        setContentView(R.layout.activity_video_status);
        // Created once per activity and released in onDestroy.
        clickSound= MediaPlayer.create(this, R.raw.click);

        toolbar = findViewById(R.id.toolb);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new BackToMainClickListener(this));





        coinText = findViewById(R.id.coin);

        // A null total is shown as "0"; any exception is swallowed and leaves the label as the
        // layout set it.
        AppDatabaseHelper sqldb = new AppDatabaseHelper(VideoStatusActivity.this);
        try {
            coinValue = sqldb.getTotalAmount();
            if (coinValue!=null){
                coinText.setText(coinValue);
            } else {
                coinText.setText("0");
            }

        } catch (Exception e){
        }

        // These lookups must finish before setupList(0), which uses errorView, errorText,
        // recyclerView and swipeRefresh.
        scrollToTopButton = findViewById(R.id.imgTotheTop);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        errorText = findViewById(R.id.error_text);
        errorView = findViewById(R.id.error_view);
        retryCard = findViewById(R.id.retry);
        retryCard.setOnClickListener(new RetryClickListener(this));
        recyclerView = findViewById(R.id.recyclerView);

        setupList(0);
        // The scroller returned by getTopScroller is created only after setupList has run.
        helper = new TopSmoothScroller(VideoStatusActivity.this,VideoStatusActivity.this);

        scrollToTopButton.setOnClickListener(new ScrollToTopClickListener(this));

        recyclerView.addOnScrollListener(new FabScrollListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing false reaches swipeRefresh directly rather than through a posted runnable.
        setRefreshing(false);
        if (clickSound != null) {
            clickSound.release();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // Re-reads the total on every resume, so the label picks up coins changed while another
        // screen was in front.
        AppDatabaseHelper sqldb = new AppDatabaseHelper(VideoStatusActivity.this);
        try {
            coinValue = sqldb.getTotalAmount();
            if (coinValue!=null){
                coinText.setText(coinValue);
            } else {
                coinText.setText("0");
            }

        } catch (Exception e){
        }
    }
    /**
     * False is applied at once; true is posted to the view's message queue through
     * RefreshRunnable, so it runs later on the UI thread instead of inline.
     */
    public final void setRefreshing(final boolean status) {
        if (!status){
            swipeRefresh.setRefreshing(status);
        } else {
            swipeRefresh.post(new RefreshRunnable(this, status));
        }
    }

    public void setupList(final int layoutType){

        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null with no network, so isOnline is false and no adapter
        // or listeners are installed.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        boolean isOnline = (networkInfo != null && networkInfo.isConnected());

        if (isOnline) {

            errorView.setVisibility(View.GONE);

            // Two spans per row; VideoSpanSizeLookup decides how many spans each position takes.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            layoutManager.setSpanSizeLookup(new VideoSpanSizeLookup(this));

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);

            // Each call builds a new, empty adapter, so any rows shown before are dropped.
            adapter = new VideoAdapter(this, recyclerView, new ArrayList<VideoItem>(), layoutType);
            recyclerView.setAdapter(adapter);

            adapter.adsCallback = new VideoItemListener(this);

            adapter.listener = new VideoLoadMoreListener(this,layoutType);

            swipeRefresh.setOnRefreshListener(new VideoRefreshListener(this, layoutType));
            // Page 1 goes through the spinner branch of loadVideos.
            loadVideos(1,layoutType);


        } else {
            // Offline, only the error message and view are shown; retryCard's listener is the way
            // back.
            errorText.setText(getResources().getString(R.string.check_internet));
            errorView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Removes null placeholders, replaces the adapter's list with the given videos, stops the
     * spinner, then notifyDataSetChanged rebinds every row.
     */
    public static void showVideos(VideoStatusActivity currentActivity, List<VideoItem> videos, int layoutType) {

        currentActivity.adapter.removeNullVideos();
        currentActivity.adapter.videos.clear();
        int curSize = currentActivity.adapter.getVideoCount();
        int newItemSize = videos.size();
        currentActivity.adapter.videos.addAll(videos);
        currentActivity.adapter.notifyItemRangeInserted(curSize, newItemSize);
        currentActivity.setRefreshing(false);
        videos.size();
        currentActivity.adapter.notifyDataSetChanged();
    }
    public final void loadVideos(int howManyPages,int layoutType){
        // Page 1 shows the spinner. A later page appends a null row only when the list is not
        // empty: with 10 videos, null goes to index 10 and notifyItemRangeInserted(10, 1) is sent.
        if (howManyPages == 1){
            setRefreshing(true);
        } else {
            // Append a null placeholder item while the next page loads
            if (adapter.getVideoCount() != 0) {
                adapter.videos.add(null);
                adapter.notifyItemRangeInserted(adapter.getVideoCount() - 1, 1);
                adapter.adLoaded = true;
            }
        }
        // The Handler is bound to the calling thread's looper, so the runnable runs on that thread
        // after 200 ms.
        new Handler().postDelayed(new LoadMoreRunnable(this,howManyPages,layoutType), 200);
    }
    public final void fetchVideos(int howManyPages, int layoutType) {
        // The key is the "SHA" (SHA-1) digest of the first signing certificate, Base64-encoded
        // without line breaks.
        String key= null;
        // The API key is the SHA hash of the app's first signing certificate
        try{
            Signature[] signatures = getPackageManager().getPackageInfo("com.telnono.spintowin.cyreno", android.content.pm.PackageManager.GET_SIGNATURES).signatures;
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                MessageDigest md=MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                key = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
            } else {
                key = null;
            }
        }catch (Exception e){key = null;}
        // '+' in the Base64 key is swapped for '*' because a raw '+' in a query string is decoded
        // as a space.
        String params = "?api_key="+key.replace("+","*")
                + "&package_name="+getPackageName()
                + "&page="+pageParam;
        String url = "https://backend.example/api/get_posts" + params;

        // The response and error listeners receive this activity, and the response listener also
        // gets layoutType.
        VideoListRequest stringRequest =
                new VideoListRequest(this, 0, url,
                        new VideoListResponseListener(this,layoutType),
                        new VideoListErrorListener(this));

        // Adding the string request to the queue
        ApplicationClass.getInstance().addToRequestQueue(stringRequest);
    }


}
