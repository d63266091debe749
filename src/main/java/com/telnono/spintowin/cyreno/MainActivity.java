/*
 * Runs the home screen of a rewards app: it loads the profile name, number and image from
 * preferences and external storage, shows the coin total from the database, places ads, and wires
 * each feature button to a listener that receives this activity. A horizontal list of earners is
 * parsed with Gson from the "userdata" string in the "serverdata" preferences and scrolled by a
 * runnable posted on a handler; onDestroy removes that runnable and releases the three sound
 * players. On each launch the server-supplied date is compared with the last stored one, and a
 * change clears the earnapps table and resets the daily counters. Returning from the usage-access
 * settings screen opens the earn-apps list only if hasUsageAccess then passes.
 */
package com.telnono.spintowin.cyreno;

import anim.transition.util.ActivityTransition;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.google.gson.Gson;
import com.telnono.spintowin.cyreno.appandearn.EarnAppListActivity;
import com.telnono.spintowin.utils.ApplicationClass;
import com.startapp.android.publish.ads.banner.Mrec;

import de.hdodenhof.circleimageview.CircleImageView;

import cyreno.listeners.ScrollToLastTouchListener;
import cyreno.listeners.AutoScrollRunnable;
import app.rewards.core.listeners.ExitDialogClickListener;
import cyreno.listeners.EmptyDialogListener;
import cyreno.listeners.RateAppDialogClickListener;
import cyreno.listeners.EditProfileClickListener;
import cyreno.listeners.EditProfileTapListener;
import cyreno.listeners.EarnAppsClickListener;
import cyreno.listeners.DailyBonusClickListener;
import cyreno.listeners.VideoStatusClickListener;
import cyreno.listeners.SpinClickListener;
import cyreno.listeners.ScratchClickListener;
import cyreno.listeners.RateAppClickListener;
import app.rewards.core.listeners.ShareClickListener;
import cyreno.listeners.WithdrawClickListener;
import cyreno.listeners.MoneyListTypeToken;
import ads.support.AdManager;
import ads.support.AppDatabaseHelper;
import ads.support.AppEntry;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    /**
     * Views and preferences are public so the listener objects, which are each built with this
     * activity, can read and change them after onCreate has filled them in.
     */
    public ImageView spinButton, scratchButton, watchVideoButton, rateUsButton, shareButton, withdrawButton,
            dailyCheckinButton, appEarnButton;
    public TextView coinText, usernameText, monoText;
    public CircleImageView userImage;
    public SharedPreferences appPrefs, userInfoPrefs;
    public SharedPreferences.Editor appPrefsEditor;
    public AppDatabaseHelper coinDb;
    /**
     * Holds whatever the database's total query returned; it stays null if that query returned
     * null or threw.
     */
    public String coinBalance;
    public LinearLayout nameLayout;
    /**
     * Static, so a single interstitial is shared across every instance of this activity.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Request code passed with the usage-access settings intent and matched again in
     * onActivityResult.
     */
    private final int REQUEST_USAGE_ACCESS_SETTINGS = 1;
    public static boolean showAds = true;
    public SharedPreferences appStartPrefs;

    public MediaPlayer clickSound, rewardSound, lossSound;
    public SharedPreferences dailyBonusPrefs;
    public SharedPreferences.Editor dailyBonusEditor;

    public PeoplesAdapter peoplesAdapter;
    public LinearLayoutManager peoplesLayoutManager;
    public NativeAdLayout mainAdLayout;

    public RecyclerView earnPeoplesList;
    public List<AppEntry> peoples = new ArrayList<>();
    public String currentDate;
    public RelativeLayout adContainer;
    public SharedPreferences serverData;
    public SharedPreferences.Editor serverDataEditor;
    public Handler handler;
    public Runnable refreshRunnable;


    /**
     * Static accessor that takes the activity explicitly; it returns null if called before
     * onCreate created the player or if MediaPlayer.create failed.
     */
    public static MediaPlayer getClickSound(MainActivity activity) {
        return activity.clickSound;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void startUsageAccessSettings() {
        // Launched for a result so that onActivityResult can re-check the permission once the user
        // comes back from the system screen.
        startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS_SETTINGS);
    }

    /**
     * Counts any active network the system reports as available, without asking whether it is
     * actually connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not consulted, because access is re-checked directly; if the user
        // came back without granting it, nothing opens.
        if (requestCode == REQUEST_USAGE_ACCESS_SETTINGS && hasUsageAccess( this)) {
            startActivity(new Intent( this, EarnAppListActivity.class));
            ActivityTransition.animate(MainActivity.this);
        }
    }

    /**
     * Combines two checks: the app-op mode must be 0 (allowed), and a real usage query must return
     * at least one entry.
     */
    public static boolean hasUsageAccess(Context context) {
        boolean granted;
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOpsManager == null) {
            return false;
        }
        // checkOpNoThrow reports denied or default modes as non-zero values rather than throwing,
        // and any such value is treated as no access.
        if (appOpsManager.checkOpNoThrow("android:get_usage_stats", Process.myUid(), context.getPackageName()) != 0) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Asks for daily-interval stats over the last ten seconds; for example, at a current time
        // of 100000 ms the window is 90000 to 100000 ms. An empty result is read as no access even
        // though the op check passed.
        List<UsageStats> queryUsageStats = ((UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE)).queryUsageStats(0, currentTimeMillis - 10000, currentTimeMillis);
        if (queryUsageStats == null || queryUsageStats.isEmpty()) {
            granted = false;
        } else {
            granted = true;
        }
        return granted;
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; the choice is handed to the three dialog
        // listeners, each built with this activity.
        AlertDialog.Builder through_alert = new AlertDialog.Builder(MainActivity.this);
        through_alert.setTitle("Exit");
        through_alert.setMessage("Are You Sure To Exit Or Not ?");
        through_alert.setNeutralButton("OK", new ExitDialogClickListener(this));
        through_alert.setNegativeButton("Cancel", new EmptyDialogListener(this));
        through_alert.setPositiveButton("Rate Us", new RateAppDialogClickListener(this));
        through_alert.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen flag is set before setContentView so that the layout is measured without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.newmain);

        dailyBonusPrefs = getSharedPreferences("dailybounus", MODE_PRIVATE);
        dailyBonusEditor = dailyBonusPrefs.edit();

        clickSound = MediaPlayer.create(this, R.raw.click);
        rewardSound = MediaPlayer.create(this, R.raw.reward);
        lossSound = MediaPlayer.create(this, R.raw.lossing);

        adContainer = findViewById(R.id.rv);
        mainAdLayout = findViewById(R.id.mainLayout);

        appEarnButton = findViewById(R.id.app_earn);
        coinText = findViewById(R.id.coin);
        spinButton = findViewById(R.id.spin);
        watchVideoButton = findViewById(R.id.watch_video);
        scratchButton = findViewById(R.id.screatch);
        rateUsButton = findViewById(R.id.rateus);
        shareButton = findViewById(R.id.share);
        withdrawButton = findViewById(R.id.withdraw);
        userImage = findViewById(R.id.user_image);
        nameLayout = findViewById(R.id.neme);
        usernameText = findViewById(R.id.username);
        monoText = findViewById(R.id.mono);

        earnPeoplesList = findViewById(R.id.earn_peoples);

        dailyCheckinButton = findViewById(R.id.dailycheckin);

        userInfoPrefs = getSharedPreferences("userinfo", MODE_PRIVATE);

        // The profile image is read from the hidden ".saved_images" folder under external storage
        // by the file name stored under "image"; an empty name skips the lookup, and any failure,
        // such as missing storage access, is swallowed so the view keeps its default image.
        try {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            File f = new File(path + "/.saved_images");
            String image_name = userInfoPrefs.getString("image", "");
            if (!image_name.equalsIgnoreCase("")) {
                File fr = new File(f, image_name);
                if (fr.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(fr.getAbsolutePath());
                    Glide.with(this).load(bitmap).into(userImage);
                }
            }
        } catch (Exception e) {
        }

        // Both texts fall back to empty strings when no profile has been saved yet.
        usernameText.setText(userInfoPrefs.getString("name", ""));
        monoText.setText(userInfoPrefs.getString("mono", ""));
        // User Details Displays

        appPrefs = getSharedPreferences("app_pref", MODE_PRIVATE);
        appPrefsEditor = appPrefs.edit();

        coinDb = new AppDatabaseHelper(this);

        try {
            // The total comes straight from the database helper; a null total shows "0", and a
            // thrown exception leaves the text as the layout set it.
            coinBalance = coinDb.getTotalAmount();
            if (coinBalance != null) {
                coinText.setText(coinBalance);
            } else {
                coinText.setText("0");
            }
        } catch (Exception e) {
        }

        appStartPrefs = getSharedPreferences("pref12364", MODE_PRIVATE);
        // The initializer is called only when the stored "aa" integer equals 1; a missing key
        // reads as 0 and skips it.
        if (appStartPrefs.getInt("aa", 0) == 1) {
            ApplicationClass.initStartApp(appStartPrefs, this);
        }

        serverData = getSharedPreferences("serverdata", MODE_PRIVATE);
        serverDataEditor = serverData.edit();

        Mrec mrecAd = new Mrec(this);
        // The ad is placed at its natural size, horizontally centred and pinned to the bottom of
        // the container.
        RelativeLayout.LayoutParams mrecLayout = new RelativeLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mrecLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mrecLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adContainer.addView(mrecAd, mrecLayout);

        AdManager adManager = new AdManager(this);
        adManager.loadNativeAd(mainAdLayout);

        // The adapter reads the activity's peoples field on every bind and count, so the list
        // assigned below is picked up without being handed to the adapter.
        peoplesAdapter = new PeoplesAdapter();
        peoplesLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        earnPeoplesList.setLayoutManager(peoplesLayoutManager);
        earnPeoplesList.setAdapter(peoplesAdapter);

        // Disabling the list blocks user interaction with it as a whole; each row still receives
        // its own touch listener in onBindViewHolder.
        earnPeoplesList.setEnabled(false);
        earnPeoplesList.setClickable(false);

        String jsonString = serverData.getString("userdata", "");
        Gson gson = new Gson();

        Type type = new MoneyListTypeToken(MainActivity.this).getType();
        peoples = gson.fromJson(jsonString, type);
        // Gson gives null for an empty string, as on a first launch before Splash stored the list.
        if (peoples == null) {
            peoples = new ArrayList<>();
        }

        // Needed because peoples was replaced after the adapter was attached, and the adapter's
        // cached item count would otherwise be stale.
        peoplesAdapter.notifyDataSetChanged();

        handler = new Handler();
        refreshRunnable = new AutoScrollRunnable(this);
        // First auto-scroll step after 500 ms; onDestroy removes this same runnable so that it
        // cannot run against a destroyed activity.
        handler.postDelayed(refreshRunnable, 500);

        UsageStatsManager usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        SharedPreferences preferenceManager = getSharedPreferences("my_pref", MODE_PRIVATE);
        int installads = preferenceManager.getInt("isadd_indownload", 0);
        // The earn-apps button shows only when the server flag is exactly "1", ignoring case; a
        // missing key defaults to "0", which hides it.
        if (Objects.requireNonNull(serverData.getString("appandearn", "0")).equalsIgnoreCase("1")) {
            appEarnButton.setVisibility(View.VISIBLE);
        } else {
            appEarnButton.setVisibility(View.GONE);
        }

        userImage.setOnClickListener(new EditProfileClickListener(this));
        nameLayout.setOnClickListener(new EditProfileTapListener(this));

        appEarnButton.setOnClickListener(new EarnAppsClickListener(this));

        SharedPreferences preferences = getSharedPreferences("mypref3", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        currentDate = serverData.getString("date", "");
        String getdate = preferences.getString("date", "Aa");
        SQLiteOpenHelper openHelper = new AppDatabaseHelper(MainActivity.this);
        if (getdate == "Aa") {
            SQLiteDatabase database = openHelper.getReadableDatabase();
            database.execSQL("DELETE FROM earnapps");
            editor.putString("date", currentDate);
            editor.putInt("left", 8);
            editor.commit();

            appPrefsEditor.putInt("today_task", 0).apply();
            dailyBonusEditor.putInt("isbounsadd", 0).apply();
        }
        // A new server date clears the earnapps table, resets "left" to 8, and resets the
        // recent-data flag, today's task count and the daily bonus flag. For example, stored "01"
        // and server "02" reset everything, while two equal dates leave it all alone.
        if (!getdate.equals(currentDate)) {
            SQLiteDatabase database = openHelper.getReadableDatabase();
            database.execSQL("DELETE FROM earnapps");
            editor.putString("date", currentDate);
            editor.putInt("left", 8);
            // commit writes synchronously, so the new date and count are already saved before the
            // reads that follow.
            editor.commit();

            serverDataEditor.putInt("is_recentdata", 0).apply();

            appPrefsEditor.putInt("today_task", 0).apply();
            dailyBonusEditor.putInt("isbounsadd", 0).apply();
        }
        // Closes the helper opened only for the reset deletes; the coinDb helper stays open
        // separately.
        openHelper.close();
        int leftVideos = preferences.getInt("left", -1);

        dailyCheckinButton.setOnClickListener(new DailyBonusClickListener(this));

        watchVideoButton.setOnClickListener(new VideoStatusClickListener(this));

        spinButton.setOnClickListener(new SpinClickListener(this));

        scratchButton.setOnClickListener(new ScratchClickListener(this));

        rateUsButton.setOnClickListener(new RateAppClickListener(this));

        shareButton.setOnClickListener(new ShareClickListener(this));

        withdrawButton.setOnClickListener(new WithdrawClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on onCreate having created the handler; without this call the posted runnable
        // could keep firing after the screen is gone.
        handler.removeCallbacks(refreshRunnable);
        if (clickSound != null) clickSound.release();
        if (rewardSound != null) rewardSound.release();
        if (lossSound != null) lossSound.release();
    }

    /**
     * Inner class, so it shares the activity's peoples list and uses the activity's inflater and
     * application context.
     */
    public class PeoplesAdapter extends RecyclerView.Adapter<PeoplesAdapter.PeopleViewHolder> {
        public final MainActivity activity = MainActivity.this;

        @Override
        public PeoplesAdapter.PeopleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = getLayoutInflater().inflate(R.layout.peoples_custom, parent, false);
            return new PeopleViewHolder(v);
        }

        @Override
        public void onBindViewHolder(PeoplesAdapter.PeopleViewHolder holder, int position) {
            // Splash stores each earner's image URL as appName, name as packageName and amount as
            // iconUrl.

            Glide.with(getApplicationContext())
                    .load(peoples.get(position).appName)
                    .placeholder(R.drawable.no_image)
                    .into(holder.avatarImage);
            holder.nameText.setText(peoples.get(position).packageName);
            String status = peoples.get(position).iconUrl;
            // Integer.valueOf acts only as a check: a numeric amount such as "500" becomes "Rs.
            // 500/-", while any text that is not an integer, or a null value, throws and shows
            // "Goa Trip..." instead.
            try {
                Integer.valueOf(status);
                status = "Rs. " + status + "/-";
            } catch (Exception e) {
                status = "Goa Trip...";
            }
            holder.earnText.setText(status);

            Random ran = new Random();
            // k is 8 or 9, and m ranges from 8 to 4751, so k=9 and m=123 give "+919123*****". Both
            // are drawn again on every bind, so a recycled row shows different digits each time.
            int k = ran.nextInt(2) + 8;

            Random r = new Random();
            int m = r.nextInt(4744) + 8;
            holder.phoneText.setText("+91" + k + m + "*****");
            // Each bound row gets a touch listener built with the adapter, which works even though
            // the list itself is disabled.
            holder.itemView.setOnTouchListener(new ScrollToLastTouchListener(this));
        }

        @Override
        public int getItemCount() {
            // Throws if peoples is null; onCreate replaces a null Gson result with an empty list
            // before the first layout pass.
            return peoples.size();
        }

        //------- View Holder -------//
        public class PeopleViewHolder extends RecyclerView.ViewHolder {

            public CircleImageView avatarImage;
            public TextView nameText, earnText, phoneText;

            public PeopleViewHolder(View itemView) {
                super(itemView);

                // The row layout's ids are mapped onto holder fields once, so binding does not
                // repeat findViewById for each item.
                avatarImage = itemView.findViewById(R.id.image);
                earnText = itemView.findViewById(R.id.earn);
                nameText = itemView.findViewById(R.id.name);
                phoneText = itemView.findViewById(R.id.mono);
            }
        }

    }

}
