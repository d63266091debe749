/*
 * Lists apps the user can install to earn points, fetched from a reward server, and shows the coin
 * total stored by AppDatabaseHelper. onCreate opens two preference files, shows the total, wires
 * the toolbar, swipe refresh and retry card to listener classes, and calls loadUserEarn once.
 * loadUserEarn builds a query URL from a signing-certificate digest, the package name and a saved
 * date and queues it with response and error listeners bound to this activity; static getters
 * expose the swipe layout, error view and click player. The adapter binds entries of apps, and
 * getUsageSeconds sums five days of foreground time for one package.
 */
package com.telnono.spintowin.cyreno.appandearn;

import android.annotation.SuppressLint;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.bumptech.glide.Glide;
import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.utils.ApplicationClass;

import app.earn.callbacks.AppInfo;
import app.earn.callbacks.AppInstallClickListener;
import app.earn.callbacks.AppListErrorListener;
import app.earn.callbacks.AppListRefreshListener;
import app.earn.callbacks.AppListRequest;
import app.earn.callbacks.AppListResponseListener;
import app.earn.callbacks.BackClickListener;
import app.earn.callbacks.RefreshClickListener;
import ads.support.AppDatabaseHelper;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EarnAppListActivity extends AppCompatActivity {
    public RecyclerView recyclerView;


    public TextView errorText;
    public LinearLayout errorView;
    public AppListAdapter adapter;
    public TextView coinText;
    /**
     * Nothing in this class adds to it; the adapter reads it by position and reports its size as
     * the item count.
     */
    public List<AppInfo> apps = new ArrayList<>();
    public Toolbar toolbar;

    public SwipeRefreshLayout swipeRefresh;
    /**
     * Refreshed from the "date" entry of serverPrefs on each loadUserEarn call and sent as the
     * date query parameter.
     */
    public String lastDate;

    public SharedPreferences appPrefs;
    public SharedPreferences.Editor appPrefsEditor;
    public UsageStatsManager usageStatsManager;
    public PackageManager packageManager;
    /**
     * Shared buffer that getUsageSeconds clears before each query, so it holds only the last
     * query's merged stats.
     */
    public final ArrayList<UsageStats> usageStatsList = new ArrayList<>();
    public SharedPreferences serverPrefs;
    public MediaPlayer clickPlayer;
    public String coinsValue;
    public CardView retryCard;
    /**
     * Static entry point that re-runs loadUserEarn for the given activity.
     */
    public static void refreshFromActivity(EarnAppListActivity activity) {
        activity.loadUserEarn();
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(EarnAppListActivity activity) {
        return activity.swipeRefresh;
    }

    public static LinearLayout getErrorView(EarnAppListActivity activity) {
        return activity.errorView;
    }

    public static MediaPlayer getClickPlayer(EarnAppListActivity activity) {
        return activity.clickPlayer;
    }


    /**
     * Reads the date before the URL is built. The loop body ignores its loop variable and always
     * hashes signatures[0], so the result is the digest of the first certificate however many
     * signatures there are. Any exception, such as the package not being found, leaves hashkey
     * null.
     */
    public final void loadUserEarn() {
        lastDate = serverPrefs.getString("date", "");
        String hashkey = null;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo("com.telnono.spintowin.cyreno", PackageManager.GET_SIGNATURES);
            // the Base64 SHA digest of the first signing certificate is sent as the api key
            for (Signature signature : packageInfo.signatures) {
                hashkey = null;
                if (packageInfo.signatures.length > 0) {
                    Signature signature2 = packageInfo.signatures[0];
                    // The "SHA" algorithm name is the standard alias for SHA-1, giving 20 bytes,
                    // which Base64 without wrapping turns into 28 characters.
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                    messageDigest.update(signature2.toByteArray());
                    hashkey = Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP);
                }
            }
        } catch (Exception ex) {
            hashkey = null;
        }


        // Every '+' in the Base64 digest becomes '*', since a raw '+' in a query string is read as
        // a space; '/' and '=' pass unchanged. The package name comes from getPackageName, while
        // the digest above is read for a fixed package name.
        String params = "?api_key=" + hashkey.replace("+", "*")
                + "&package_name=" + getPackageName()
                + "&date=" + lastDate;
        String url = "https://rewards-server.example/statusandrewardsapp/api/get_userearn" + params;
        // Request type 0 is passed with the URL and both listeners; queuing returns at once and
        // the reply arrives later through the listeners.
        AppListRequest request = new AppListRequest(this, 0, url, new AppListResponseListener(this), new AppListErrorListener(this));
        ApplicationClass.getInstance().addToRequestQueue(request);

    }


    @Override
    public void onBackPressed() {
        // Starts MainActivity with a slide-right transition without calling super or finish, so
        // this activity stays in the back stack.
        startActivity(new Intent(EarnAppListActivity.this, MainActivity.class));
        Animatoo.animateSlideRight(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_earn_app_list);




        // MediaPlayer.create can return null, which is why onDestroy checks before releasing;
        // listeners reach the player through getClickPlayer.
        clickPlayer = MediaPlayer.create(this, R.raw.click);
        usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        packageManager = getPackageManager();

        // Mode 0 is MODE_PRIVATE for both files.
        serverPrefs = getSharedPreferences("serverdata", 0);
        appPrefs = getSharedPreferences("appdetails", 0);
        appPrefsEditor = appPrefs.edit();

        toolbar = findViewById(R.id.toolb);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        coinText = findViewById(R.id.coin);
        // A new helper is opened for the read; a null total shows "0", and any exception leaves
        // the view with its layout text.
        AppDatabaseHelper coinHelper = new AppDatabaseHelper(this);
        try {
            coinsValue = coinHelper.getTotalAmount();
            if (coinsValue != null) {
                coinText.setText(coinsValue);
            } else {
                coinText.setText("0");
            }
        } catch (Exception ex) {
        }


        recyclerView = findViewById(R.id.recycalview);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        // The spinner is on before the first request, so the list shows as loading from the start;
        // nothing in this class turns it off.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setOnRefreshListener(new AppListRefreshListener(this));

        errorText = findViewById(R.id.error_text);
        errorView = findViewById(R.id.error_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new AppListAdapter();
        recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached and swipeRefresh and errorView are assigned, so the
        // listeners find them set when a reply arrives.
        loadUserEarn();


        retryCard = findViewById(R.id.retry);
        retryCard.setOnClickListener(new RefreshClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (clickPlayer != null) {
            clickPlayer.release();
        }
    }


    /**
     * Returns "1" or "0" as a string; GET_ACTIVITIES only shapes the lookup, and whether the
     * package exists alone decides the result.
     */
    public static String isPackageInstalled(EarnAppListActivity activity, String packagename) {
        PackageManager pm = activity.getPackageManager();
        String status = "0";
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            status = "1";
        } catch (PackageManager.NameNotFoundException e) {
            status = "0";

        }
        return status;
    }


    /**
     * Queries from five calendar days ago until now, merges the buckets per package, and returns
     * the merged foreground time of packageName in whole seconds as a string. A null query result
     * or no matching package gives "0". Example: two buckets of 90,000 ms and 45,500 ms for one
     * package merge to 135,500 ms, and toSeconds truncates that to "135".
     */
    public String getUsageSeconds(String packageName) {
        usageStatsList.clear();
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, -5);
        List<UsageStats> queryUsageStats = this.usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, cal.getTimeInMillis(), System.currentTimeMillis());
        String seconds = "0";

        if (queryUsageStats == null) {
            return "0";
        }

        ArrayMap arrayMap = new ArrayMap();
        int size = queryUsageStats.size();
        for (int i = 0; i < size; i++) {
            UsageStats usageStats = queryUsageStats.get(i);
            try {
                // Throws NameNotFoundException for packages the PackageManager cannot resolve,
                // which leaves their stats out of the merge.
                ApplicationInfo applicationInfo = this.packageManager.getApplicationInfo(usageStats.getPackageName(), 0);
                applicationInfo.loadLabel(this.packageManager).toString();
                // The first bucket seen for a package becomes the map entry and later buckets are
                // added into that same object, changing it in place.
                UsageStats usageStats2 = (UsageStats) arrayMap.get(usageStats.getPackageName());
                if (usageStats2 == null) {
                    arrayMap.put(usageStats.getPackageName(), usageStats);
                } else {
                    usageStats2.add(usageStats);
                }
            } catch (PackageManager.NameNotFoundException e) {

            }

        }

        usageStatsList.addAll(arrayMap.values());
        if (usageStatsList.size() != 0) {
            for (int k = 0; k < this.usageStatsList.size(); k++) {
                // Matching ignores case; if more than one key matched, the last in map order would
                // set the result.
                if (usageStatsList.get(k).getPackageName().equalsIgnoreCase(packageName)) {
                    seconds = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(this.usageStatsList.get(k).getTotalTimeInForeground()));
                }
            }
        }
        return seconds;
    }


    public class AppListAdapter extends RecyclerView.Adapter {
        /**
         * Public handle on the enclosing activity, reachable through the adapter object given to
         * AppInstallClickListener.
         */
        public final EarnAppListActivity activity = EarnAppListActivity.this;


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the row root's XML layout parameters are not
            // resolved against the RecyclerView.
            View view = getLayoutInflater().inflate(R.layout.customearnapp, null);
            return new EarnViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EarnViewHolder viewHolder = (EarnViewHolder) holder;
            // The zoom-in animation replays on every bind, including when a recycled row scrolls
            // back into view.
            Animation ani = AnimationUtils.loadAnimation(EarnAppListActivity.this, R.anim.zoomin);
            viewHolder.itemView.startAnimation(ani);

            // A new helper is made for each bind and handed to the click listener with the
            // position.
            AppDatabaseHelper coinHelper = new AppDatabaseHelper(EarnAppListActivity.this);
            if (coinHelper.isRunning(apps.get(position).appId)) {
                // 0 is View.VISIBLE and 8 is View.GONE: a running app id shows the completed badge
                // and hides the button row, otherwise the reverse.
                viewHolder.taskCompleted.setVisibility(0);
                viewHolder.buttonLiner.setVisibility(8);
            } else {
                viewHolder.taskCompleted.setVisibility(8);
                viewHolder.buttonLiner.setVisibility(0);
            }


            Glide.with(EarnAppListActivity.this)
                    .load(apps.get(position).appLogo)
                    .placeholder(R.drawable.logo)
                    .into(viewHolder.logo);
            viewHolder.appDesc.setText(apps.get(position).appName);
            viewHolder.appName.setText(apps.get(position).shortDescription);
            // Example: a totalEarn of 50 shows "Get 50 Points".
            viewHolder.button.setText("Get " + apps.get(position).totalEarn + " Points");

            viewHolder.itemView.setOnClickListener(new AppInstallClickListener(this, coinHelper, position));
        }

        public class EarnViewHolder extends RecyclerView.ViewHolder {

            public ImageView logo;
            public TextView appName;
            public TextView appDesc;
            public TextView button;
            public LinearLayout buttonLiner;
            public LinearLayout taskCompleted;

            public EarnViewHolder(View itemView) {
                super(itemView);

                logo = itemView.findViewById(R.id.logo);
                appName = itemView.findViewById(R.id.appname);
                appDesc = itemView.findViewById(R.id.apppdesc);
                button = itemView.findViewById(R.id.button);
                buttonLiner = itemView.findViewById(R.id.button_liner);
                taskCompleted = itemView.findViewById(R.id.task_com);

            }
        }
    }
}
