/*
 * Runs the profile-editing screen and mirrors the signup flow. onCreate first fills the inputs
 * from the stored name, username, mono and pass values in "userinfo". If the "image" key names a
 * file that still exists under the hidden .saved_images folder, that picture is shown in the round
 * profile view. Clicks go to listener objects given this activity, which reach the permission
 * request and click sound through the static helpers. A returned image is decoded, saved under a
 * new random name by saveImage, and shown, and imageName moves to that file. Back presses start
 * MainActivity with a slide-right transition.
 */
package com.telnono.spintowin.cyreno.loginsplash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;

import app.loginsplash.callbacks.EditProfileBackListener;
import app.loginsplash.callbacks.EditProfileOpenListener;
import app.loginsplash.callbacks.EditProfileSubmitListener;

import de.hdodenhof.circleimageview.CircleImageView;

import e.p.a.b_2;
import e.p.a.c_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class EditProfile extends AppCompatActivity {

    public TextInputEditText usernameInput, nameInput, monoInput, passwordInput;
    public FrameLayout addImageLayout;
    public SharedPreferences userPrefs;
    /**
     * Starts as the stored "image" value in onCreate and is replaced by saveImage, so it tracks
     * the picture currently shown.
     */
    public String imageName;
    public SharedPreferences.Editor userPrefsEditor;
    /**
     * Results carrying any other request code are ignored.
     */
    private static final int GALLERY_REQUEST_CODE =100 ;
    public Bitmap photoBitmap;
    public CircleImageView profileImage;
    public Uri imageUri;
    public CardView signupButton, loadingCard;
    public MediaPlayer clickSound;
    public ImageView addIcon, backButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit_profile);
        clickSound = MediaPlayer.create(this, R.raw.click);
        userPrefs = getSharedPreferences("userinfo", 0);
        userPrefsEditor = userPrefs.edit();

        usernameInput = findViewById(R.id.username);
        nameInput = findViewById(R.id.name);
        monoInput = findViewById(R.id.mono);
        passwordInput = findViewById(R.id.password);

        // getString defaults to "", so a missing key leaves its field empty instead of failing.
        nameInput.setText(userPrefs.getString("name", ""));
        usernameInput.setText(userPrefs.getString("username", ""));
        monoInput.setText(userPrefs.getString("mono", ""));
        // The stored "pass" value is put into the field as plain text.
        passwordInput.setText(userPrefs.getString("pass", ""));


        TextInputLayout usernamelayout = findViewById(R.id.usernamelayout);
        TextInputLayout namelayout = findViewById(R.id.namelayout);
        TextInputLayout monolayout = findViewById(R.id.monolayout);
        TextInputLayout passwordlayout = findViewById(R.id.passwordlayout);

        backButton = findViewById(R.id.back);
        // The back arrow has its own listener, which is separate from onBackPressed.
        backButton.setOnClickListener(new EditProfileBackListener(this));

        addImageLayout = findViewById(R.id.add_image);
        profileImage = findViewById(R.id.profile_image);
        signupButton = findViewById(R.id.signup);

        addIcon = findViewById(R.id.add);
        // Any exception while locating or decoding the stored picture is swallowed, so the screen
        // still opens.
        try
        {
            String root = Environment.getExternalStorageDirectory().getAbsolutePath();
            File myDir = new File(root + "/.saved_images");

            // imageName takes the stored name even when the file turns out to be missing.
            String image_profile = imageName = userPrefs.getString("image", "");
            // An empty name means no picture was saved, so the lookup is skipped.
            if (!image_profile.equalsIgnoreCase(""))
            {
                File imageFile = new File(myDir, image_profile);
                // If the file has been deleted from storage, the default picture stays.
                if(imageFile.exists()) {

                    // The file is decoded to a full bitmap first, and Glide then displays that
                    // bitmap.
                    Bitmap myBitmap = BitmapFactory.decodeFile (imageFile.getAbsolutePath());
                    Glide.with(this).load(myBitmap).into(profileImage);
                }
            }
        }
        catch (Exception error)
        {
            // the default picture stays when the saved image can't be loaded
        }

        loadingCard = findViewById(R.id.loading);

        // The same listeners used on signup, in their EditProfile variants, receive this activity.
        addImageLayout.setOnClickListener(new EditProfileOpenListener(this));
        signupButton.setOnClickListener(new EditProfileSubmitListener(this));
    }

    public final void requestStoragePermission(c_2 callbackStorage) {

        b_2.a_2 builder = new b_2.a_2(this);
        builder.b = callbackStorage;
        builder.a("android.permission.WRITE_EXTERNAL_STORAGE");
        b_2 permission = builder.a();
        // The callback, the permission and the build step must all be set up before this call
        // starts the request.
        permission.a();

    }

    // Entry points for the click listeners
    public static void callStoragePermission(EditProfile activity, c_2 callbackStorage) {
        activity.requestStoragePermission(callbackStorage);
    }

    public static MediaPlayer getClickSound(EditProfile activity) {
        return activity.clickSound;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imagereturnintent) {
        super.onActivityResult(requestCode, resultCode, imagereturnintent);
        // Cancelled or failed picks fall through and change nothing.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == GALLERY_REQUEST_CODE) {
                    imageUri = imagereturnintent.getData();
                    // The stream is closed on every path. A failure to open or read it is only
                    // logged.
                    try (InputStream imageStream = this.getContentResolver().openInputStream(imageUri)) {
                        photoBitmap = BitmapFactory.decodeStream(imageStream);
                        // Saving comes first, so imageName holds the new file before the view
                        // updates.
                        saveImage(photoBitmap);
                        addIcon.setVisibility(View.GONE);
                        Glide.with(this).load(photoBitmap).into(profileImage);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }

    public final void saveImage(Bitmap bitmap_resized)
    {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        File myDir = new File(root + "/.saved_images");
        myDir.mkdirs();

        int k1 = 1;
        Random generator = new Random();
        int n = 10000000;
        n = generator.nextInt(n);
        // Because of the post-increment, n = 123 gives ".Image-1231.jpg". The name is not
        // guaranteed unique, so a collision overwrites the old file.
        imageName = ".Image-"+ n + k1++ + ".jpg";
        File file = new File (myDir, imageName);
        if (file.exists ())
            file.delete ();
        try {
            FileOutputStream out = new FileOutputStream(file);
            // The image is written as a JPEG at quality 90. A failed write is only logged and
            // leaves imageName pointing at a file that may not exist.
            bitmap_resized.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed is not called, so this activity is not finished. A new MainActivity
        // is started on top of it.
        Intent intent_back = new Intent(EditProfile.this, MainActivity.class);
        startActivity(intent_back);
        // The transition applies to the start just made, so it follows startActivity.
        Animatoo.animateSlideRight(EditProfile.this);
    }

}
