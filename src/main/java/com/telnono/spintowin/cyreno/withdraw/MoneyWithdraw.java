/*
 * Lets the user pick one of eight reward rows and, after a balance check, opens a dialog that
 * collects withdrawal details. onCreate shows a consent dialog built from policyText and picks an
 * ad layout from a shared-preference flag. It then loads the coin balance from AppDatabaseHelper
 * into coinView and makes this activity the click listener of every row. onClick plays a click
 * sound and sends each row id to one of three show methods with a header and a coin cost. Each
 * show method parses coinView's text; a short balance gets an error GIF dialog, otherwise a detail
 * dialog opens whose next view hands off to a listener class.
 */
package com.telnono.spintowin.cyreno.withdraw;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import anim.screen.transition.ActivityTransition;

import com.facebook.ads.NativeAdLayout;
import app.withdraw.listeners.BackPressClickListener;
import app.withdraw.listeners.DismissDialogListener;
import app.withdraw.listeners.EmailWithdrawClickListener;
import app.withdraw.listeners.HomeDialogListener;
import app.withdraw.listeners.NoOpButtonCallback;
import app.withdraw.listeners.NoOpButtonCallbackFive;
import app.withdraw.listeners.NoOpButtonCallbackFour;
import app.withdraw.listeners.NoOpButtonCallbackThree;
import app.withdraw.listeners.NoOpButtonCallbackTwo;
import app.withdraw.listeners.WithdrawConfirmClickListener;
import app.withdraw.listeners.WithdrawConfirmClickListenerTwo;
import ads.support.AdManager;
import ads.support.AppDatabaseHelper;
import fancy.gif.dialog.FancyGifDialog;
import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;
import com.startapp.android.publish.ads.banner.Mrec;

/**
 * Registered as the click listener for all eight rows, so every row tap arrives in onClick below.
 */
public class MoneyWithdraw extends AppCompatActivity implements View.OnClickListener {

    /**
     * Rows looked up in onCreate. The plain and "1" rows of the same kind differ only in the coin
     * cost onClick passes on, 50000 versus 100000; viewTranLayout opens the transaction history
     * and goaLayout costs 130000.
     */
    public RelativeLayout paypalLayout, amazonLayout, paytmLayout, viewTranLayout, goaLayout, paypal1Layout, amazon1Layout, paytm1Layout;
    public Toolbar toolbar;
    /**
     * Holds the balance as text; the three show methods read it back with Integer.parseInt, so it
     * has to hold a whole number when a row is tapped.
     */
    public TextView coinView;
    public AppDatabaseHelper dbHelper;
    /**
     * Raw value returned by getTotalAmount; setupCoinBalance shows "0" in its place when it is
     * null.
     */
    public String coinText;
    /**
     * Opened on the "serverdata" file and only read here, for the is_startapp_enabel flag that
     * picks the ad layout.
     */
    public SharedPreferences prefs;
    /**
     * Created in onCreate, started on every row tap and released in onDestroy.
     */
    public MediaPlayer clickSound;
    /**
     * Shown unchanged as the message of the consent dialog that onCreate opens each time this
     * activity is created.
     */
    public String policyText = "The Company respects the privacy of the users of the Wheel Rewards and is committed to reasonably protect it in all respects. The information about the user as collected by the company is: (a) information supplied by users and (b) information automatically tracked while using a mobile device having Wheel Rewards enabled (collectively referred to as Information).\n" +
            "\n" +
            "Information we capture/ track from use of the services or is obtained from third parties (This information is only captured from your device after you grant permission to Wheel Rewards app) We capture/ track information from your use of services. This information may be obtained from third parties in some cases. This information is used to provide best & customized service to each of our users, improve overall service delivery, devise new services, identify and reduce fraud or un-authorized use of our services and other purposes. \n" +
            "\n" +
            "All this information is captured after your explicit confirmation and permissions wherever required. Information tracked has been mentioned below to give details of the same.\n" +
            "\n" +
            "1. Non-personal identification information\n" +
            "We may collect non-personal identification information about Users whenever they interact with our Site or our Apps. Non-personal identification information may include the browser name, the type of computer or mobile device, and technical information about Users means of connection to our Site or use of our Apps, such as the operating system and the Internet service providers utilized and other similar information.\n" +
            "\n" +
            "2. Information you give us To avail services on this app, you are required to provide the following information for the registration / login process.\n" +
            "\n" +
            "a. Mobile Number: We verify and validate the mobile number provided by you as all recharge based rewards are given based on this number. Other uses:\n" +
            "\n" +
            "(i) Mobile number is also used in assisting you in case of any account related queries raised by you.\n" +
            "\n" +
            "(ii) Mobile number is also used to communicate account related activities and custom offers occasionally.\n" +
            "\n" +
            "b. Email address: Your email address is used to communicate service alerts (your activity on this app & Service related communication).Other uses :\n" +
            "\n" +
            "(i) We verify your email address through 3rd party services to detect fraud / unauthorised usage of this app.\n" +
            "\n" +
            "c. Age and Gender: For the purpose of delivery personalized and targeted ads through third party ad network providers if consented by the user.\n" +
            "\n" +
            "d. Name and Photos: This information will be provided by your consent only and it will be used for personalization of our services to users only and not for any other means.\n" +
            "\n" +
            "\n" +
            "All required information is service dependent and the Company may use the above said user Information to maintain, protect, and improve the this app Services and for developing new services.\n" +
            " \n" +
            "In case you choose to decline to submit your mobile number & email address information on the app during registration, we will not be able to provide services on the app to you. We will make reasonable efforts to notify you of the same at the time of opening your account.\n" +
            " \n" +
            "The app does use third party services that may collect information used to identify you.\n" +
            "\n" +
            "Third party service providers are,\n" +
            "\n" +
            "Google Play Services\n" +
            "Audience Network\n" +
            "SartApp\n" +
            "\n" +
            "Apart from these information, we do not collect any personally indentifieable information.\n" +
            "\n" +
            "3. Location information\n" +
            "When you use our app we do not collect any information pertaining to device location, and nor we store such information.\n" +
            "\n" +
            "4. Local storage\n" +
            "We may collect and store information locally on your device using mechanisms such as application data, caches.\n" +
            "\n" +
            "\n" +
            "While using our services, we do not provide any kind of cashbacks, money or giftcards to any kind of wallets. This services is just intended to guide for transaction and entertainment. All the users are requested to read our policy thouroughly and then use our services. \n" +
            "\n" +
            "\n" +
            "How we use this information\n" +
            "This information is used to (a) maintain your login session on Wheel Rewards (b) this information may also be used from time-to-time to sync with Wheel Rewards servers and update the tasks and services that we provide to you within the app for your next usage.\n" +
            "\n" +
            "a. To personalize user experience\n" +
            " We may use information in the aggregate to understand how our Users as a group use the services and resources provided on our Site or in our Apps.\n" +
            "b. To improve our Site and Apps\n" +
            " We continually strive to improve our website offerings and our Apps based on the information and feedback we receive from you.\n" +
            "c.  To improve customer service\n" +
            " Your information helps us to more effectively respond to your customer service requests and support needs.\n" +
            "d. To administer a content, promotion, survey or other Site or App feature\n" +
            " To send Users information they agreed to receive about topics we think will be of interest to them.\n" +
            "\n" +
            "4. Third party websites\n" +
            "\n" +
            "Users may find advertising or other content on our Site or in our Apps that link to the sites and services of our partners, suppliers, advertisers, sponsors, licensors and other third parties. We do not control the content or links that appear on these sites and are not responsible for the practices employed by websites linked to or from our Site. In addition, these sites or services, including their content and links, may be constantly changing. These sites and services may have their own privacy policies and customer service policies. Browsing and interaction on any other website, including websites which have a link to our Site, is subject to that website’s own terms and policies. Here are links to the privacy policies of a few of the distributors we use:\n" +
            "\n" +
            "Facebook Audience Network - www.facebook.com/about/privacy/update\n" +
            "Facebook Audience Network is an advertising service provided by Facebook Inc. Place of processing: US – Privacy Policy.\n" +
            "StartApp - https://www.startapp.com/policy/privacy-policy/\n" +
            "Onesignal - https://onesignal.com/privacy_policy\n" +
            "\n" +
            "\n" +
            "For legal reasons\n" +
            "\n" +
            "We will share personal information with companies, organizations or individuals outside of Wheel Rewards & its partner companies due to various legal reasons\n" +
            "\n" +
            "meet any applicable law, regulation, legal process or enforceable governmental request.\n" +
            "enforce applicable Terms of Service, including investigation of potential violations.\n" +
            "detect, prevent, or otherwise address fraud, security or technical issues.\n" +
            "protect against harm to the rights, property or safety of Wheel Rewards & its partner companies, our users or the public as required or permitted by law.\n" +
            "We may share non-personally identifiable information with our partners â€“ like publishers, advertisers or connected sites. For example, we may share information publicly to show trends about the general use of our services.\n" +
            "\n" +
            "\n" +
            "Links to third party sites / services\n" +
            "\n" +
            "Our App may include links to other websites or apps. Such sites are governed by their respective privacy policies, which are beyond our control. Once you click on those links, use of any information you provide is governed by the privacy policy of the operator of the site you are visiting. That policy may differ from ours. If you can't find the privacy policy of any of these sites via a link from the site's homepage, you should contact the site directly for more information.\n" +
            "\n" +
            "Any information you provide directly to a third party merchant; website or application is not covered by this privacy notice. We are not responsible for the privacy or security practices of merchants or other third parties with whom you choose to share your personal information directly. We encourage you to review the privacy policies of any third party to whom you choose to share your personal information directly.\n" +
            "\n" +
            "Information Security\n" +
            "We have security measures in place to protect the loss, misuse, and alteration of the information under our control. Whenever you change or access your account information, we offer the use of a secure server. Once your information is in our possession we adhere to strict security guidelines, protecting it against unauthorized access.\n" +
            "\n" +
            "\n" +
            "\n" +
            "Permissions that we require\n" +
            "Wheel Rewards app for Android requires following permissions to perform normally on your device\n" +
            "\n" +
            "1. Device & app history - Retrieve apps that are currently running on your device\n" +
            "\n" +
            "2. Photos/Media/Files & Storage Access - We only read and access various files stored by Wheel Rewards app on your device to keep the performance optimized.\n" +
            "\n" +
            "3. Wi-Fi connection information - We read the status of Wi-Fi connection on your device to notify you about the same and also intimate you to use Wheel Rewards at that time so as to save on your data costs\n" +
            "\n" +
            "4. Other Permissions such as - Receive data from Internet, full network access, view network connections, read Google service configuration --- We use these services to give our users best possible experience in our app and improve our services from time to time.\n" +
            "\n" +
            "Grievance Contact Information\n" +
            "In the event you have any grievance relating to the processing of information provided by you, you may contact us at support@app.example.\n" +
            "\n" +
            "As we update, improve and expand Wheel Rewards Services, this policy may change, so please refer to it periodically. By accessing the website / app or otherwise using Wheel Rewards Services, you give us your consent to collect, store, and use the information you provide (including any changes thereto as provided by you) for any of the services that we offer.";

    /**
     * Static accessor for this activity's click player, for code that holds the activity. It
     * returns null before onCreate has created the player, or when MediaPlayer.create could not
     * load the sound.
     */
    public static MediaPlayer getClickSound(MoneyWithdraw withdraw) {
        return withdraw.clickSound;
    }

    /**
     * Dispatches on the tapped view's id; the string becomes the header passed to the detail
     * listener and the int is the coin cost. For example, a tap on paytm1 calls showPaytmWithdraw
     * with 100000, which then needs a balance of at least 100000. Any other id only plays the
     * click sound.
     */
    @Override
    public void onClick(View view) {
        // The sound plays before routing, so it also plays when a balance check below rejects the
        // request.
        clickSound.start();
        if (view.getId() == R.id.viewtran) {
            // This activity is not finished here, so it stays beneath the history screen.
            startActivity(new Intent(MoneyWithdraw.this, Tranjection.class));
            ActivityTransition.animateForward(this);
        } else if (view.getId() == R.id.paypal) {
            // The show methods tell only two costs apart: exactly 50000 is checked against 50000,
            // and any other value against 100000.
            showMailWithdraw("Withdraw Paypal Cash", 50000);
        } else if (view.getId() == R.id.paytm) {
            showPaytmWithdraw("Withdraw Paytm Cash", 50000);
        } else if (view.getId() == R.id.amazon) {
            showMailWithdraw("Withdraw Amazon Gift Card", 50000);
        } else if (view.getId() == R.id.paypal1) {
            showMailWithdraw("Withdraw Paypal Cash", 100000);
        } else if (view.getId() == R.id.paytm1) {
            showPaytmWithdraw("Withdraw Paytm Cash", 100000);
        } else if (view.getId() == R.id.amazon1) {
            showMailWithdraw("Withdraw Amazon Gift Card", 100000);
        } else if (view.getId() == R.id.goa) {
            // showGoaTripDialog checks against its own fixed 130000, so this argument only travels
            // on to WithdrawConfirmClickListener.
            showGoaTripDialog("Goa Trip", 130000);
        }
    }

    /**
     * Steps run in a set order. setupCoinBalance fills coinView, and clickSound is created, before
     * the rows get this activity as their listener, because onClick and the show methods use both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The consent dialog below is shown on every creation of this activity.
        // setCancelable(false) on an AlertDialog also ignores the back key, so the user leaves it
        // only through AGREE or DISAGREE, which get this activity through DismissDialogListener
        // and HomeDialogListener.
        setContentView(R.layout.activity_money_withdraw);

        // Create an AlertDialog Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Set the title of the dialog
        builder.setTitle("Privacy Policy");

        // Set the message of the dialog
        builder.setMessage(policyText);

        // Set the dialog as non-dismissable (user can't cancel it by tapping outside)
        builder.setCancelable(false);

        // Add the "AGREE" button to the dialog
        builder.setPositiveButton("AGREE", new DismissDialogListener(MoneyWithdraw.this))

                // Add the "DISAGREE" button to the dialog
                .setNeutralButton("DISAGREE", new HomeDialogListener(MoneyWithdraw.this))

                // Create and show the dialog
                .show();

        // When the is_startapp_enabel key is absent, getBoolean returns its default of false,
        // which picks the native-ad branch below.
        prefs = getSharedPreferences("serverdata", Context.MODE_PRIVATE);
        prefs.edit();

        // The startapp_ad container is hidden in the first branch and filled with an Mrec view in
        // the second; native_ad_container is only loaded in the first branch.
        RelativeLayout mrecView = (RelativeLayout) findViewById(R.id.startapp_ad);
        if (prefs.getBoolean("is_startapp_enabel", false) == false) {
            NativeAdLayout nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_container);
            // AdManager is built for this activity and loads into native_ad_container; what it
            // shows is decided inside AdManager.
            AdManager adManager = new AdManager(MoneyWithdraw.this);
            adManager.loadNativeAd(nativeAdLayout);
            // GONE rather than INVISIBLE, so the empty Mrec container takes no space in the
            // layout.
            mrecView.setVisibility(View.GONE);
        } else {
            // Show Mrec ad view if the boolean value is true
            mrecView.setVisibility(View.VISIBLE);
            // Create the Mrec ad view
            Mrec mrec = new Mrec(this);
            // Set the layout parameters for the Mrec ad view
            RelativeLayout.LayoutParams mrecParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Keeps the Mrec view centred horizontally and pinned to the container's bottom edge.
            mrecParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mrecParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            // Add the Mrec ad view to the layout
            mrecView.addView(mrec, mrecParams);
        }

        // Also wires the toolbar back arrow; it has to run before any row can be tapped, since the
        // show methods parse coinView.
        setupCoinBalance();

        // Each of these ids must exist in activity_money_withdraw, or findViewById returns null
        // and the setOnClickListener calls below throw.
        goaLayout = findViewById(R.id.goa);
        amazonLayout = findViewById(R.id.amazon);
        paypalLayout = findViewById(R.id.paypal);
        paytmLayout = findViewById(R.id.paytm);
        amazon1Layout = findViewById(R.id.amazon1);
        paypal1Layout = findViewById(R.id.paypal1);
        paytm1Layout = findViewById(R.id.paytm1);
        viewTranLayout = findViewById(R.id.viewtran);
        // Created before the listeners are attached because onClick starts it on every tap.
        clickSound = MediaPlayer.create(this, R.raw.click);

        // All eight rows share the single onClick above, which tells them apart by view id.
        goaLayout.setOnClickListener(this);
        amazonLayout.setOnClickListener(this);
        paytmLayout.setOnClickListener(this);
        paypalLayout.setOnClickListener(this);
        amazon1Layout.setOnClickListener(this);
        paytm1Layout.setOnClickListener(this);
        paypal1Layout.setOnClickListener(this);
        viewTranLayout.setOnClickListener(this);
    }

    /**
     * Opens the dialog with the mail field for the paypal and amazon rows. The coin argument picks
     * the threshold and is passed unchanged to EmailWithdrawClickListener. Example: a balance text
     * of "60000" with coin 50000 passes and opens the dialog, while the same balance with coin
     * 100000 shows the error dialog and returns.
     */
    public void showMailWithdraw(String header, int coin) {
        final int taskCoin = coin;
        if (taskCoin == 50000) {
            // Integer.parseInt throws NumberFormatException if coinView holds text that is not a
            // whole number.
            if (Integer.parseInt(coinView.getText().toString()) < 50000) {
                // Not cancellable, with OK bound to NoOpButtonCallbackTwo; the method returns
                // right after, so no detail dialog is opened.
                FancyGifDialog.Builder bBuilder = new FancyGifDialog.Builder(MoneyWithdraw.this);

                bBuilder.OnPositiveClicked(new NoOpButtonCallbackTwo(MoneyWithdraw.this)
                ).setTitle("ERROR")
                        .setMessage("Not enough coin for withdrawal.")
                        .setPositiveBtnBackground("#6739B7")
                        .setPositiveBtnText("OK")
                        .setGifResource(R.drawable.gif1)
                        .isCancellable(false)
                        .build();
                return;

            }
        } else {
            // Reached by any cost other than 50000, which is then held to 100000.
            if (Integer.parseInt(coinView.getText().toString()) < 100000) {
                FancyGifDialog.Builder bBuilder = new FancyGifDialog.Builder(MoneyWithdraw.this);

                bBuilder.OnPositiveClicked(new NoOpButtonCallbackThree(MoneyWithdraw.this)
                ).setTitle("ERROR")
                        .setMessage("Not enough coin for withdrawal.")
                        .setPositiveBtnBackground("#6739B7")
                        .setPositiveBtnText("OK")
                        .setGifResource(R.drawable.gif1)
                        .isCancellable(false)
                        .build();
                return;
            }
        }


        // Cancellable, so the user can leave by back key or an outside tap without the next
        // listener running.
        final Dialog dialog = new Dialog(MoneyWithdraw.this);
        dialog.setCancelable(true);
        LayoutInflater infrater = getLayoutInflater();
        // Inflated with a null parent, so the layout_ attributes on monomail's root are not
        // applied; the window size is set after show() below.
        View customView = infrater.inflate(R.layout.monomail, null);
        dialog.setContentView(customView);

        TextView nextButton = (TextView) customView.findViewById(R.id.next);
        // The EditText itself goes to the listener rather than its current text, so the listener
        // can read whatever has been typed when next is tapped.
        EditText editText = (EditText) customView.findViewById(R.id.mail);
        nextButton.setOnClickListener(
                new EmailWithdrawClickListener(MoneyWithdraw.this, editText, header, taskCoin)
        );
        dialog.create();
        dialog.show();
        // Applied after show(), once the dialog's window is displayed: full screen width, with
        // height following the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Same balance gate as showMailWithdraw, with its own pair of no-op callbacks, but the
     * monomail1 dialog has no input looked up here: WithdrawConfirmClickListenerTwo gets only the
     * header and the coin cost.
     */
    public void showPaytmWithdraw(String header, int coin) {
        final int taskCoin = coin;
        if (taskCoin == 50000) {
            // Integer.parseInt throws NumberFormatException if coinView holds text that is not a
            // whole number.
            if (Integer.parseInt(coinView.getText().toString()) < 50000) {
                FancyGifDialog.Builder bBuilder = new FancyGifDialog.Builder(MoneyWithdraw.this);

                bBuilder.OnPositiveClicked(new NoOpButtonCallbackFour(MoneyWithdraw.this)
                ).setTitle("ERROR")
                        .setMessage("Not enough coin for withdrawal.")
                        .setPositiveBtnBackground("#6739B7")
                        .setPositiveBtnText("OK")
                        .setGifResource(R.drawable.gif1)
                        .isCancellable(false)
                        .build();
                return;

            }
        } else {
            // Reached by any cost other than 50000, which is then held to 100000.
            if (Integer.parseInt(coinView.getText().toString()) < 100000) {
                FancyGifDialog.Builder bBuilder = new FancyGifDialog.Builder(MoneyWithdraw.this);

                bBuilder.OnPositiveClicked(new NoOpButtonCallbackFive(MoneyWithdraw.this)
                ).setTitle("ERROR")
                        .setMessage("Not enough coin for withdrawal.")
                        .setPositiveBtnBackground("#6739B7")
                        .setPositiveBtnText("OK")
                        .setGifResource(R.drawable.gif1)
                        .isCancellable(false)
                        .build();
                return;
            }
        }

        final Dialog dialog = new Dialog(MoneyWithdraw.this);
        dialog.setCancelable(true);
        LayoutInflater infrater = getLayoutInflater();
        // Only the next view is looked up from monomail1; no field is read from it here.
        View customView = infrater.inflate(R.layout.monomail1, null);
        dialog.setContentView(customView);

        TextView nextButton = (TextView) customView.findViewById(R.id.next);
        nextButton.setOnClickListener(
                new WithdrawConfirmClickListenerTwo(MoneyWithdraw.this, header, taskCoin)
        );
        dialog.create();
        dialog.show();
        // Applied after show(), once the dialog's window is displayed: full screen width, with
        // height following the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * One fixed threshold, whatever coin is passed: a balance text of "129999" shows the error
     * dialog, while "130000" opens the monomaigoa dialog.
     */
    public void showGoaTripDialog(String header, int coin) {
        final int taskCoin = coin;
        if (Integer.parseInt(coinView.getText().toString()) < 130000) {
            FancyGifDialog.Builder bBuilder = new FancyGifDialog.Builder(MoneyWithdraw.this);

            bBuilder.OnPositiveClicked(new NoOpButtonCallback(MoneyWithdraw.this)
            ).setTitle("ERROR")
                    .setMessage("Not enough coin for withdrawal.")
                    .setPositiveBtnBackground("#6739B7")
                    .setPositiveBtnText("OK")
                    .setGifResource(R.drawable.gif1)
                    .isCancellable(false)
                    .build();
            return;

        }
        final Dialog dialog = new Dialog(MoneyWithdraw.this);
        dialog.setCancelable(true);
        LayoutInflater infrater = getLayoutInflater();
        View customView = infrater.inflate(R.layout.monomaigoa, null);
        dialog.setContentView(customView);

        TextView nextButton = (TextView) customView.findViewById(R.id.next);
        // Hands the header and cost to WithdrawConfirmClickListener, a different class from the
        // WithdrawConfirmClickListenerTwo used by showPaytmWithdraw.
        nextButton.setOnClickListener(
                new WithdrawConfirmClickListener(MoneyWithdraw.this, header, taskCoin)
        );
        dialog.create();
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Also gives the toolbar a back arrow handled by BackPressClickListener. A null total is shown
     * as "0" so later parseInt calls see a number. If getTotalAmount throws, the exception is
     * swallowed and coinView keeps the text from the layout.
     */
    public void setupCoinBalance() {
        toolbar = (Toolbar) findViewById(R.id.toolb);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new BackPressClickListener(MoneyWithdraw.this));

        coinView = (TextView) findViewById(R.id.coin);

        dbHelper = new AppDatabaseHelper(this);
        try {
            coinText = dbHelper.getTotalAmount();
            if (coinText != null) {
                coinView.setText(coinText);
            } else {
                coinView.setText("0");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Frees the click player's native resources; the null check covers a player that
     * MediaPlayer.create could not build.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (clickSound != null) clickSound.release();
    }

    /**
     * Goes to MainActivity with a back transition in place of the default back handling; neither
     * super nor finish() is called, so this activity is not closed here.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(MoneyWithdraw.this, MainActivity.class));
        ActivityTransition.animateBack(this);
    }
}
