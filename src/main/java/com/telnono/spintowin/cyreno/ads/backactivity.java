/*
 * Shows a three-column grid of promoted apps read from a JSON feed, taken either from the cached
 * text in Splash_Activity.cachedKey or from a network request queued through ApplicationClass. An
 * intent extra "panel" equal to 3 switches panelMode to 3, which hides the bottom bar, reads the
 * "data3" array instead of "data1", and makes back show a placement ad. In the other mode back
 * needs two presses: the first sets exitPressed, shows a toast and posts ExitResetRunnable for two
 * seconds later, and a press while the flag is still set sends the user to the home screen. Button
 * and item clicks go to listener classes that each receive this activity.
 */
package com.telnono.spintowin.cyreno.ads;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.cyreno.loginsplash.Splash_Activity;
import com.telnono.spintowin.utils.ApplicationClass;
import com.telnono.spintowin.utils.PlacementAds;

import e.p.a.b_2;
import e.p.a.c_2;
import app.earn.core.ui.ads.AppItemClickListener;
import app.earn.core.ui.ads.AppListFailureListener;
import app.earn.core.ui.ads.AppListSuccessListener;
import app.earn.core.ui.ads.AdsRequest;
import app.earn.core.ui.ads.BackButtonListener;
import app.earn.core.ui.ads.ExitButtonListener;
import app.earn.core.ui.ads.ExitResetRunnable;
import app.earn.core.ui.ads.MoreListener;
import app.earn.core.ui.ads.RateUsListener;
import app.earn.core.ui.ads.ShareListener;
import ads.support.AdDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class backactivity extends AppCompatActivity {

    public RecyclerView appList;
    public LinearLayout bottomBar;
    public ImageView backButton,moreButton;
    public TextView shareButton, rateUsButton, exitButton;
   /**
    * Backing list for the grid; parseApps only appends to it, so each parse adds its entries after
    * any already present.
    */
   public  List<AdDetails> apps = new ArrayList<>();
    public AppListAdapter adapter;
    /**
     * Starts at 2; only an intent extra of 3, read in onCreate, changes it, and every branch in
     * this class tests just for 3.
     */
    public int panelMode = 2;
    /**
     * Set by the first back press outside mode 3; a later press while it is still true leaves for
     * the home screen.
     */
    public boolean exitPressed = false;

    /**
     * The listener is set on the b_2.a_2 builder before the write-external-storage permission name
     * is added and before the builder is built and run.
     */
    public final void requestStoragePermission(c_2 listener) {
        b_2.a_2 builder = new b_2.a_2(this);
        builder.b = listener;
        builder.a(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        builder.a().a();
    }

    /**
     * The feed URL comes from the url_ads string resource; the request carries success and failure
     * listeners bound to this activity and is added to the shared queue, so this returns before
     * any reply and the list fills later.
     */
    public void loadAdsUrl() {
        String url = getResources().getString(R.string.url_ads);
        AdsRequest request = new AdsRequest(this, 1, url, new AppListSuccessListener(this), new AppListFailureListener(this));
        ApplicationClass.getInstance().addToRequestQueue(request);
    }



    @Override
    public void onBackPressed() {
        // In mode 3 back only shows the placement ad: the activity is not finished and exitPressed
        // is not touched.
        if(panelMode == 3){
            PlacementAds.show();
        }else{
            if (exitPressed) {
                // ACTION_MAIN with CATEGORY_HOME brings up the launcher; this activity is not
                // finished, only placed behind it.
                Intent a = new Intent();
                a.setAction(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                startActivity(a);
            } else {
                exitPressed = true;
                Toast toast = new Toast(this);
                toast.setDuration(Toast.LENGTH_LONG);

                TextView textView = new TextView(this);
                textView.setTextColor(Color.parseColor("#ffffff"));
                textView.setText("Press Back Again To Exit...");
                textView.setTextSize(15f);
                textView.setPadding(35,25,35,25);
                textView.setBackgroundResource(R.drawable.tv_background);
                textView.setTypeface(null, Typeface.BOLD);

                toast.setView(textView);
                // Overrides the LENGTH_LONG set above, so the custom toast shows for the short
                // duration.
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();


                // The Handler is created on the main thread, so the runnable, given this activity,
                // runs on the UI thread about 2000 ms after the first press.
                new Handler().postDelayed(new ExitResetRunnable(this), 2000);
            }

        }


    }

    /**
     * Static bridge that starts the permission request on the given activity.
     */
    public static void requestStoragePermissionFor(backactivity activity, c_2 listener) {
        activity.requestStoragePermission(listener);
    }

    /**
     * Raw-typed accessor used by the adapter for its item count; it returns the activity's own
     * list, so callers see its current contents.
     */
    public static List getApps(backactivity activity){
        return activity.apps;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, which is why this
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_back);

        // A missing extra reads as 0, so only an explicit 3 selects the alternate panel.
        if (3 == getIntent().getIntExtra("panel", 0)) {
            panelMode = 3;
        }
        bottomBar = findViewById(R.id.bottom_bar);

        if (panelMode == 3) {
            bottomBar.setVisibility(View.GONE);
        }

        appList = findViewById(R.id.app_list);
        GridLayoutManager manager = new GridLayoutManager(this, 3);

        appList.setLayoutManager(manager);
        adapter = new AppListAdapter();
        appList.setAdapter(adapter);

        // A cached feed with text is parsed at once with no network call; otherwise the feed is
        // fetched. The adapter is attached just above, so the notifyDataSetChanged inside
        // parseApps has a view to refresh.
        if (Splash_Activity.cachedKey != null && !Splash_Activity.cachedKey.equalsIgnoreCase("")) {
            parseApps(Splash_Activity.cachedKey);
        }else{
            loadAdsUrl();
        }

        backButton = findViewById(R.id.back);
        moreButton = findViewById(R.id.more);
        shareButton = findViewById(R.id.share);
        rateUsButton = findViewById(R.id.rate_us);
        exitButton = findViewById(R.id.exit);

        exitButton.setOnClickListener(new ExitButtonListener(this));
        backButton.setOnClickListener(new BackButtonListener(this));
        rateUsButton.setOnClickListener(new RateUsListener(this));
        shareButton.setOnClickListener(new ShareListener(this));
        moreButton.setOnClickListener(new MoreListener(this));
    }

    /**
     * Picks the array by panelMode, so panelMode must be set first, as onCreate does. Each element
     * needs app_name, package_name and app_icon, and the package name is stored in url. A
     * malformed top level, a missing array or a missing field throws JSONException, which is
     * caught and logged; items added before the throw stay. Example: four elements where the
     * fourth lacks app_icon leave three entries in apps, but the throw jumps past
     * notifyDataSetChanged, so the grid is not told about them here.
     */
    public void parseApps(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray;
            if (panelMode == 3) {
                jsonArray = jsonObject.getJSONArray("data3");
            } else {
                jsonArray = jsonObject.getJSONArray("data1");
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonData = jsonArray.getJSONObject(i);
                AdDetails app = new AdDetails() ;
                app.title = jsonData.getString("app_name");
                app.url = jsonData.getString("package_name");
                app.iconUrl = jsonData.getString("app_icon");
                apps.add(app);
            }
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Single view type; rows come from the enclosing activity's apps list by position.
     */
    public class AppListAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.back_activity_ad_custom1, parent, false);
            return new AppViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AppViewHolder viewHolder = (AppViewHolder) holder;



            // Picasso loads the icon asynchronously with the logo drawable shown until it arrives;
            // the null callback means no success or error hook.
            RequestCreator requestCreator = Picasso.get()
                    .load(apps.get(position).iconUrl);
            requestCreator.placeholder(R.drawable.logo);
            requestCreator.into(viewHolder.icon, null);
            viewHolder.nameText.setText(apps.get(position).title);
            // MARQUEE ellipsizing, single line, repeat limit -1 for endless repeats and
            // setSelected(true) together make long names scroll, since a marquee runs only while
            // its view is selected.
            viewHolder.nameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            viewHolder.nameText.setSingleLine(true);
            viewHolder.nameText.setMarqueeRepeatLimit(-1);
            viewHolder.nameText.setSelected(true);
            viewHolder.nameText.setHorizontalFadingEdgeEnabled(true);
            viewHolder.nameText.setFadingEdgeLength(5);
            // Hidden on every bind, so a recycled holder starts with it gone whatever state it
            // held before.
            viewHolder.progress.setVisibility(View.GONE);

            // The listener receives the adapter, the holder and the position captured at bind
            // time.
            viewHolder.itemView.setOnClickListener(new AppItemClickListener(this, viewHolder, position));
        }

        @Override
        public int getItemCount() {
            return getApps(backactivity.this).size();
        }

        public class AppViewHolder extends RecyclerView.ViewHolder {

            public ImageView icon, progress;
            public TextView nameText;

            public AppViewHolder(View itemView) {
                super(itemView);

                icon = itemView.findViewById(R.id.img);
                nameText = itemView.findViewById(R.id.app_name);
                progress = itemView.findViewById(R.id.progress);

            }
        }
    }

}
