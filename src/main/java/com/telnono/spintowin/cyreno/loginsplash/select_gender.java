/*
 * Runs a start screen that first shows a non-cancelable privacy-policy dialog and then either
 * forwards straight to Splash_Activity or sets up age and gender inputs. The choice depends on the
 * int "aa" in the "pref12364" preferences: when it is 1, onCreate dismisses the dialog, starts the
 * splash screen and finishes before any view lookup or listener setup. Otherwise it wires the
 * start button, radio group, seek bar and next button to listener objects built with this
 * activity. Those listeners can reach the activity's state through its public fields and the
 * static helpers. Two unrelated helpers read a text file from external storage and decode Base64
 * text.
 */
package com.telnono.spintowin.cyreno.loginsplash;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.telnono.spintowin.cyreno.R;
import com.warkiz.widget.IndicatorSeekBar;

import e.p.a.b_2;
import e.p.a.c_2;
import app.loginsplash.callbacks.GenderDialogCancelListener;
import app.loginsplash.callbacks.GenderDialogOkListener;
import app.loginsplash.callbacks.GenderStartListener;
import app.loginsplash.callbacks.GenderRadioListener;
import app.loginsplash.callbacks.SeekBarListener;
import app.loginsplash.callbacks.GenderContinueListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * All fields are public so that listener objects, which only receive this activity, can read and
 * change them directly.
 */
@SuppressWarnings("FieldCanBeLocal")
public class select_gender extends AppCompatActivity {

    public TextView startbtn;
    public CardView nextbtn;
    public TextView age;
    public RadioGroup group;
    /**
     * Preferences named "userinfo", opened after the early-return check, so it stays null when
     * onCreate forwards to the splash screen.
     */
    public SharedPreferences userinfo;
    public SharedPreferences.Editor userInfoEditor;
    /**
     * Preferences named "pref12364"; onCreate reads only the "aa" flag from it, and its editor is
     * kept for later writes elsewhere.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Starts at 22, the same value the seek bar is given in onCreate, so the field and the slider
     * agree before the user moves it.
     */
    public int age_value = 22;
    /**
     * Stays 0 until something outside onCreate changes it, because onCreate sets no radio button
     * as checked.
     */
    public int selectedGender = 0;

    public LinearLayout rootLayout;

    /**
     * Set only after the early return in onCreate, so it is null when the activity forwards to the
     * splash screen. MediaPlayer.create also returns null if the sound cannot be prepared.
     */
    public MediaPlayer player;


    /**
     * Passes the response object and the write-storage permission name to a builder and then calls
     * through the built object; the builder's behavior is not defined in this file.
     */
    public final void requestStoragePermission(c_2 response) {
        b_2.a_2 builder = new b_2.a_2(this);
        builder.b = response;
        builder.a("android.permission.WRITE_EXTERNAL_STORAGE");
        builder.a().a();
    }

    /**
     * Static form of requestStoragePermission that takes the activity as an explicit argument.
     */
    public static void requestStoragePermissionFor(select_gender activity, c_2 response) {
        activity.requestStoragePermission(response);
    }

    /**
     * Static accessor for the click-sound player; it returns null under the same conditions as the
     * field itself.
     */
    public static MediaPlayer getPlayer(select_gender activity) {
        return activity.player;
    }

    /**
     * Reads "<external storage root>/.apptrash/.<package name>.txt" and returns its lines, each
     * followed by '\n'. For example, a file holding the lines "x" and "y" gives "x\ny\n" even if
     * the file has no final newline. If the file is missing or unreadable, the result is the empty
     * string.
     */
    public String readSavedFile() {
        String x = Environment.getExternalStorageDirectory().getAbsolutePath();
        File z = new File(x + "/.apptrash");
        // Creates the folder if it is absent; the boolean result is ignored, so an existing folder
        // or a failed creation both fall through to the read.
        z.mkdirs();
        String appname = "." + this.getPackageName() + ".txt";
        File file = new File(z, appname);
        StringBuilder text = new StringBuilder();
        String line;
        try {
            // A missing file raises FileNotFoundException here, which is an IOException, so the
            // catch below returns an empty result.
            BufferedReader br = new BufferedReader(new FileReader(file));
            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
            br.close();
        } catch (IOException e) {
            // whatever was read before the failure is still returned
        }
        return text.toString();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is requested before setContentView so the layout is inflated into a window
        // that is already fullscreen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_select_gender);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Privacy Policy");
        builder.setMessage(privacy_policy);
        // Non-cancelable, so back presses and outside taps do not close the dialog; only AGREE or
        // DISAGREE can.
        builder.setCancelable(false);
        builder.setPositiveButton("AGREE", new GenderDialogOkListener(this));
        // The dialog handle is kept so that the early-return branch below can dismiss it; without
        // that, the dialog would be left attached to a finishing activity.
        AlertDialog policyDialog = builder.setNeutralButton("DISAGREE", new GenderDialogCancelListener(this)).show();
// Read only after the dialog is shown, so the dialog appears on both paths, even if only briefly
// on the redirect path.
prefs=getSharedPreferences("pref12364",MODE_PRIVATE);

prefsEditor=prefs.edit();

// When "aa" is 1 the splash activity is started and this one finishes. The dialog is already
// shown, so it is dismissed first, and the rest of onCreate is skipped.
if(prefs.getInt("aa",0)==1){
    Intent _intent = new Intent(this, Splash_Activity.class);
    startActivity(_intent);
    policyDialog.dismiss();
    finish();
    return;
}


        // Looked up after the early return, so rootLayout and the views below exist only on the
        // non-redirect path.
        rootLayout = findViewById(R.id.view);


        startbtn = findViewById(R.id.start);
        // The click sound is loaded once here and shared through the player field and getPlayer,
        // instead of being created per click.
        player = MediaPlayer.create(this, R.raw.click);
        startbtn.setOnClickListener(new GenderStartListener(this));


        // Opened in private mode, so only this app can read these values; the editor is created
        // once and reused by whoever writes through the field.
        userinfo = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        userInfoEditor = userinfo.edit();

        // The seek bar is kept in a local variable; only the SeekBarListener created below
        // receives a reference to it.
        IndicatorSeekBar am = findViewById(R.id.seekbar);
        age = findViewById(R.id.age);
        RadioButton male = findViewById(R.id.male);
        RadioButton female = findViewById(R.id.female);
        nextbtn = findViewById(R.id.next);

        group = findViewById(R.id.group);

        // A single group listener handles both radio buttons, because the RadioGroup reports
        // whichever child becomes checked.
        group.setOnCheckedChangeListener(new GenderRadioListener(this));


        // The progress is set before the listener is attached, so this initial 22 does not reach
        // SeekBarListener; the age_value field already holds the same number.
        am.setProgress(22);
        am.setOnSeekChangeListener(new SeekBarListener(this, am));
        // The next button gets its listener last, after the age and gender inputs are wired, so
        // everything it may read from the activity already exists.
        nextbtn.setOnClickListener(new GenderContinueListener(this));


    }

    /**
     * This is an instance field initializer, so it runs during construction, before onCreate, even
     * though it is declared below that method. That is why the dialog at the top of onCreate
     * already has the text.
     */
    public String privacy_policy = "The Company respects the privacy of the users of the Lucky Reel and is committed to reasonably protect it in all respects. The information about the user as collected by the company is: (a) information supplied by users and (b) information automatically tracked while using a mobile device having Lucky Reel enabled (collectively referred to as Information).\n" +
            "\n" +
            "Information we capture/ track from use of the services or is obtained from third parties (This information is only captured from your device after you grant permission to Lucky Reel app) We capture/ track information from your use of services. This information may be obtained from third parties in some cases. This information is used to provide best & customized service to each of our users, improve overall service delivery, devise new services, identify and reduce fraud or un-authorized use of our services and other purposes. \n" +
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
            "How we use this information\n" +
            "This information is used to (a) maintain your login session on Lucky Reel (b) this information may also be used from time-to-time to sync with Lucky Reel servers and update the tasks and services that we provide to you within the app for your next usage.\n" +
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
            "Users may find advertising or other content on our Site or in our Apps that link to the sites and services of our partners, suppliers, advertisers, sponsors, licensors and other third parties. We do not control the content or links that appear on these sites and are not responsible for the practices employed by websites linked to or from our Site. In addition, these sites or services, including their content and links, may be constantly changing. These sites and services may have their own privacy policies and customer service policies. Browsing and interaction on any other website, including websites which have a link to our Site, is subject to that website\u2019s own terms and policies. Here are links to the privacy policies of a few of the distributors we use:\n" +
            "\n" +
            "Facebook Audience Network - www.facebook.com/about/privacy/update\n" +
            "Facebook Audience Network is an advertising service provided by Facebook Inc. Place of processing: US \u2013 Privacy Policy.\n" +
            "StartApp - https://www.startapp.com/policy/privacy-policy/\n" +
            "Onesignal - https://onesignal.com/privacy_policy\n" +
            "\n" +
            "\n" +
            "For legal reasons\n" +
            "\n" +
            "We will share personal information with companies, organizations or individuals outside of Lucky Reel & its partner companies due to various legal reasons\n" +
            "\n" +
            "meet any applicable law, regulation, legal process or enforceable governmental request.\n" +
            "enforce applicable Terms of Service, including investigation of potential violations.\n" +
            "detect, prevent, or otherwise address fraud, security or technical issues.\n" +
            "protect against harm to the rights, property or safety of Lucky Reel & its partner companies, our users or the public as required or permitted by law.\n" +
            "We may share non-personally identifiable information with our partners \u00e2\u20ac\u201c like publishers, advertisers or connected sites. For example, we may share information publicly to show trends about the general use of our services.\n" +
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
            "Lucky Reel app for Android requires following permissions to perform normally on your device\n" +
            "\n" +
            "1. Device & app history - Retrieve apps that are currently running on your device\n" +
            "\n" +
            "2. Photos/Media/Files & Storage Access - We only read and access various files stored by Lucky Reel app on your device to keep the performance optimized.\n" +
            "\n" +
            "3. Wi-Fi connection information - We read the status of Wi-Fi connection on your device to notify you about the same and also intimate you to use Lucky Reel at that time so as to save on your data costs\n" +
            "\n" +
            "4. Other Permissions such as - Receive data from Internet, full network access, view network connections, read Google service configuration --- We use these services to give our users best possible experience in our app and improve our services from time to time.\n" +
            "\n" +
            "Grievance Contact Information\n" +
            "In the event you have any grievance relating to the processing of information provided by you, you may contact us at help@mail.example.\n" +
            "\n" +
            "As we update, improve and expand Lucky Reel Services, this policy may change, so please refer to it periodically. By accessing the website / app or otherwise using Lucky Reel Services, you give us your consent to collect, store, and use the information you provide (including any changes thereto as provided by you) for any of the services that we offer.";



    /**
     * Decodes with Base64.DEFAULT and reads the bytes as UTF-8. Any exception, for example from
     * malformed Base64 input, is swallowed and the empty string is returned, so callers cannot
     * tell a failed decode from an empty result.
     */
    public String decodeBase64(String coded) {
        try {
            byte[] valueDecoded = android.util.Base64.decode(coded, android.util.Base64.DEFAULT);
            return new String(valueDecoded, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

}
