/*
 * Transaction history screen. It picks its ads from the same serverdata flag the withdraw screen
 * reads, shows the coin balance with its rupee value, and reads the whole tranjection table,
 * newest id first, into WithdrawDetails objects. TranjectionAdapter lists those objects. The rows
 * are read once in onCreate, so the list does not change while the screen is open.
 */
package com.telnono.spintowin.cyreno.withdraw;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.NativeAdLayout;
import app.withdraw.listeners.OpenWithdrawClickListener;
import app.withdraw.listeners.ShowTransactionAdRunnable;
import app.withdraw.listeners.WithdrawDetails;
import ads.support.AdManager;
import ads.support.AppDatabaseHelper;
import com.telnono.spintowin.cyreno.R;

import java.util.ArrayList;
import java.util.List;

public class Tranjection extends AppCompatActivity {
    public Toolbar toolbar;
    public LinearLayout startAppBanner;
    public NativeAdLayout nativeAdContainer1;
    public FrameLayout nativeAdContainer;
    public SharedPreferences prefs;
    public String coin;
    public Double coinValue;
    /**
     * Filled once in onCreate before the adapter is attached; the adapter reads it by position.
     */
    public List<WithdrawDetails> transactions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tranjection);

        prefs = getSharedPreferences("serverdata", Context.MODE_PRIVATE);
        prefs.edit();
        // False, which is also the default when the key is absent, loads an interstitial through
        // AdManager at once; true posts ShowTransactionAdRunnable to run after 2000 ms.
        if (prefs.getBoolean("is_startapp_enabel", false) == false) {
            AdManager adManager = new AdManager(Tranjection.this);
            adManager.loadInterstitial();
        } else {
            new Handler().postDelayed(new ShowTransactionAdRunnable(Tranjection.this), 2000);

        }

        nativeAdContainer = (FrameLayout) findViewById(R.id.native_ad_container);
        nativeAdContainer1 = (NativeAdLayout) findViewById(R.id.native_ad_container1);
        startAppBanner = (LinearLayout) findViewById(R.id.startAppBanner);

        // The same flag is read again to pick the banner area: the native banner goes into
        // nativeAdContainer1 with startAppBanner hidden, or startAppBanner is shown and
        // nativeAdContainer is hidden.
        if (prefs.getBoolean("is_startapp_enabel", false) == false) {
            startAppBanner.setVisibility(View.GONE);
            AdManager.getInstance(Tranjection.this).loadNativeBannerAd(Tranjection.this, nativeAdContainer1, startAppBanner);
        } else {
            startAppBanner.setVisibility(View.VISIBLE);
            nativeAdContainer.setVisibility(View.GONE);
        }

        toolbar = (Toolbar) findViewById(R.id.toolb);
        final TextView rupee = (TextView) findViewById(R.id.rupee);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // Back arrow taps are handled by OpenWithdrawClickListener rather than by finishing this
        // activity directly.
        toolbar.setNavigationOnClickListener(new OpenWithdrawClickListener(Tranjection.this));

        TextView coinView = (TextView) findViewById(R.id.coin);
        AppDatabaseHelper dbHelper = new AppDatabaseHelper(Tranjection.this);
        // Any exception in this block, such as a total that is not numeric, is swallowed before
        // any text is set, so coinView and rupee keep the text from the layout.
        try {
            coin = dbHelper.getTotalAmount();
            coinValue = Double.valueOf(coin);
            if (coin != null) {
                coinView.setText(coin);
            }
            // Rupee value is coins times 500 divided by 20000, one rupee per 40 coins: 40000 coins
            // give 1000.0, printed with a decimal point since it is a Double.
            Double change = (coinValue * 500) / 20000;
            coinView.setText(coin + "");
            rupee.setText(change + "");
        } catch (Exception e) {

        }


        // The helper is reused for a direct query. Columns are read by position, so the table's
        // column order must match the mapping below.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from tranjection  ORDER BY id DESC", null);
        // With an empty table getCount is 0, so the loop never reads the cursor and the list shows
        // no rows.
        cursor.moveToFirst();

        for (int i = 0; i < cursor.getCount();
             i++) {
            // This local coin shadows the field of the same name.
            String coin = cursor.getString(0);
            String cat = cursor.getString(1);
            String charge = cursor.getString(2);
            String des = cursor.getString(3);
            String date = cursor.getString(4);

            // The WithdrawDetails fields serve as plain slots: bankName gets column 0,
            // accountNumber 1, accountHolder 2, ifscCode 3 and mobileNumber 4.
            WithdrawDetails user = new WithdrawDetails();
            user.bankName = coin;
            user.accountNumber = cat;
            user.accountHolder = charge;
            user.ifscCode = des;
            user.mobileNumber = date;

            transactions.add(user);
            cursor.moveToNext();
        }
        cursor.close();
        // The cursor and database are closed before the adapter is set; the adapter only reads the
        // copied strings.
        db.close();


        ((ListView) findViewById(R.id.list)).setAdapter(new TranjectionAdapter());

    }

    /**
     * Inner class, so it reads the activity's transactions list directly; it builds a row per
     * entry and offers no item objects or ids.
     */
    class TranjectionAdapter extends BaseAdapter {


        public TranjectionAdapter() {

        }

        public int getCount() {

            // The row count comes straight from transactions, which is complete before the adapter
            // is attached.
            return transactions.size();
        }

        public Object getItem(int position) {

            return null;
        }

        public long getItemId(int position) {

            return 0;
        }

        /**
         * A new row view is inflated on every call and convertView is not reused. Column 0 must
         * parse as an int because it prints as the row number, for example 7 becomes "7."; the
         * date line joins columns 3 and 4 with two spaces.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            convertView = getLayoutInflater().inflate(R.layout.tran_custom, null);
            TextView category = (TextView) convertView.findViewById(R.id.cat);
            TextView _i = (TextView) convertView.findViewById(R.id.id);
            TextView amount = (TextView) convertView.findViewById(R.id.amount);
            TextView date = (TextView) convertView.findViewById(R.id.date);

            int i = Integer.parseInt(transactions.get(position).bankName);

            category.setText(transactions.get(position).accountNumber);

            _i.setText(i + ".");
            amount.setText(transactions.get(position).accountHolder);
            date.setText(transactions.get(position).ifscCode + "  " + transactions.get(position).mobileNumber + "");


            return convertView;
        }


    }
}
