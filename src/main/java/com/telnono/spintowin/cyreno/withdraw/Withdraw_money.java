/*
 * Runs the withdrawal screen, which shows an interstitial and a consent dialog and fills the coin
 * and rupee totals from AppDatabaseHelper. Which ad network is used depends on the
 * "is_startapp_enabel" flag in the "serverdata" preferences. The same flag decides whether the
 * interstitial comes from StartApp or AdManager and which banner view is visible. Click, radio and
 * text-change handling live in listener objects that each receive this activity. getCoinAmount
 * exposes the parsed coin total to code outside the activity.
 */
package com.telnono.spintowin.cyreno.withdraw;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.telnono.spintowin.cyreno.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

import app.withdraw.listeners.NoOpWithdrawDialogListener;
import app.withdraw.listeners.WithdrawMainMenuListener;
import app.withdraw.listeners.WithdrawFinishClickListener;
import app.withdraw.listeners.TransferClickListener;
import app.withdraw.listeners.NoOpCheckedChangeListener;
import app.withdraw.listeners.CoinAmountTextWatcher;
import ads.support.AdManager;
import ads.support.AppDatabaseHelper;

public class Withdraw_money  extends AppCompatActivity {
    public Toolbar toolbar;
    public RadioGroup radioGroup;
    public EditText coinInput;
    public TextView rupeeText;
    public CardView withdrawCard;
    public EditText numberInput;
    public LinearLayout startAppBanner;
    public com.facebook.ads.NativeAdLayout nativeAdLayout;
    public SharedPreferences prefs;
    public FrameLayout adContainer;
    public Double amountVAlue;
    public String getTotalAmount;

    /**
     * Returns null until onCreate has parsed the stored total, and stays null if that parse
     * throws.
     */
    public static Double getCoinAmount(Withdraw_money withdrawMoney) {
    return  withdrawMoney.amountVAlue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(1024,1024);
        setContentView(R.layout.activity_withdraw_money);

        prefs = getSharedPreferences("serverdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();

        // A missing flag reads as false, so AdManager's interstitial is the default path.
        if (prefs.getBoolean("is_startapp_enabel", false)) {
            StartAppAd.showAd(Withdraw_money.this);
        } else {
            AdManager adManager = new AdManager(this);
            adManager.loadInterstitial();
        }

        // Because the dialog is non-cancelable, it can only be closed with Agree or Disagree.
        // show() does not block, so the view setup below runs while the dialog is up.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Info");
        builder.setMessage("Your contact information will be " +
                "shared and collected by us for the purpose of transaction.");
        builder.setCancelable(false);
        builder.setPositiveButton("Agree", new NoOpWithdrawDialogListener(Withdraw_money.this));
        builder.setNeutralButton("Disagree", new WithdrawMainMenuListener(Withdraw_money.this));
        builder.show();


        // Only one banner area is used. With the flag set, StartApp's banner is shown and the
        // native container is hidden. Otherwise startAppBanner is hidden and AdManager loads a
        // native banner into native_ad_container1.
        if (prefs.getBoolean("is_startapp_enabel", false)) {
            startAppBanner = findViewById(R.id.startAppBanner);
            adContainer = findViewById(R.id.native_ad_container);
            startAppBanner.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.GONE);
        } else {

            nativeAdLayout = findViewById(R.id.native_ad_container1);
            adContainer = findViewById(R.id.native_ad_container);
            startAppBanner = findViewById(R.id.startAppBanner);
            startAppBanner.setVisibility(View.GONE);
            AdManager.getInstance(this).loadNativeBannerAd(this, nativeAdLayout, startAppBanner);
        }
        toolbar = findViewById(R.id.toolb);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new WithdrawFinishClickListener(Withdraw_money.this));

        radioGroup = findViewById(R.id.radio);
        coinInput = findViewById(R.id.coin);
        rupeeText = findViewById(R.id.rupee);
        withdrawCard = findViewById(R.id.withdraw);
        numberInput = findViewById(R.id.number);
        // These two labels are locals, so only the try block below writes them.
        final TextView rupeeTotalText = findViewById(R.id.rupee1);
        final TextView coinTotalText = findViewById(R.id.coin1);

        AppDatabaseHelper appDatabaseHelper = new AppDatabaseHelper(this);

        // All steps that depend on the stored total share one try block. If the value cannot be
        // parsed as a double, the exception is swallowed and both labels keep their layout text.
        try {

            getTotalAmount = appDatabaseHelper.getTotalAmount();

            amountVAlue = Double.valueOf(getTotalAmount);

            if (!(getTotalAmount == null)) {
                coinTotalText.setText(getTotalAmount);
            }

            // Converts coins to rupees at 2500 per 50000, which is 0.05 each. For example, 1000
            // coins gives 1000 * 2500 / 50000 = 50.0.
            Double Rupe = (amountVAlue * Integer.valueOf(2500)) / 50000;
            String Coins = String.valueOf(getTotalAmount);

            coinTotalText.setText("" + Coins);

            rupeeTotalText.setText("" + Rupe);
        } catch (Exception e) {
        }
        // The transfer listener receives the same helper instance that supplied the totals.
        withdrawCard.setOnClickListener(new TransferClickListener(Withdraw_money.this, appDatabaseHelper));


        radioGroup.setOnCheckedChangeListener(new NoOpCheckedChangeListener(Withdraw_money.this));


        // The watcher receives this activity, whose public fields (coinInput, rupeeText,
        // amountVAlue) are reachable from it.
        coinInput.addTextChangedListener(new CoinAmountTextWatcher(Withdraw_money.this));


    }
}
