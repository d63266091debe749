/*
 * Runs the signup screen. onCreate binds the input fields and opens the "userinfo" preferences,
 * keeping an editor in a public field. It then passes the activity to the click listeners, which
 * call back through the static helpers for the storage-permission request and the click sound.
 * When a result with request code 100 comes back, onActivityResult decodes the returned image and
 * has saveImage write it as a JPEG under the hidden .saved_images folder, recording the generated
 * name in imageName. It then shows the bitmap in the round profile view.
 */
package com.telnono.spintowin.cyreno.loginsplash;

import android.annotation.SuppressLint;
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

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telnono.spintowin.cyreno.R;

import app.loginsplash.callbacks.SignupButtonListener;
import app.loginsplash.callbacks.SignupSubmitListener;

import de.hdodenhof.circleimageview.CircleImageView;

import e.p.a.b_2;
import e.p.a.c_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class ActivitySignup extends AppCompatActivity {

    /**
     * Set by saveImage to the file name of the last JPEG it tried to write, and null until then.
     */
    public String imageName;
    public TextInputEditText usernameInput, nameInput, monoInput, passwordInput;
    public FrameLayout addImageLayout;
    public SharedPreferences userPrefs;
    public SharedPreferences.Editor userPrefsEditor;
    /**
     * onActivityResult reacts only to results that carry this request code. A result with any
     * other code is ignored.
     */
    private static final int GALLERY_REQUEST_CODE =100 ;
    public Bitmap photoBitmap;
    public CircleImageView profileImage;
    public Uri imageUri;
    public CardView signupButton, loadingCard;
    public MediaPlayer clickSound;
    public ImageView addIcon;

    @SuppressLint("CommitPrefEdits")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_signup);

        // Mode 0 is MODE_PRIVATE. This is the same "userinfo" file that EditProfile fills its
        // fields from.
        userPrefs = getSharedPreferences("userinfo", 0);
        // The editor is only created here and nothing in this class commits it, hence the
        // CommitPrefEdits suppression on onCreate.
        userPrefsEditor = userPrefs.edit();

        usernameInput = findViewById(R.id.username);
        nameInput = findViewById(R.id.name);
        monoInput = findViewById(R.id.mono);
        passwordInput = findViewById(R.id.password);

        TextInputLayout usernamelayout = findViewById(R.id.usernamelayout);
        TextInputLayout namelayout = findViewById(R.id.namelayout);
        TextInputLayout monolayout = findViewById(R.id.monolayout);
        TextInputLayout passwordlayout = findViewById(R.id.passwordlayout);

        addImageLayout = findViewById(R.id.add_image);
        profileImage = findViewById(R.id.profile_image);
        signupButton = findViewById(R.id.signup);
        addIcon = findViewById(R.id.add);

        loadingCard = findViewById(R.id.loading);

        clickSound = MediaPlayer.create(this, R.raw.click);
        // Both listeners receive this activity and reach its fields and static helpers through it.
        addImageLayout.setOnClickListener(new SignupButtonListener(this));
        signupButton.setOnClickListener(new SignupSubmitListener(this));
    }

    public final void requestStoragePermission(c_2 callbackStorage) {

        // The builder gets its callback and the permission string before being built. Only the a()
        // call on the built object starts the request.
        b_2.a_2 builder = new b_2.a_2(this);
        builder.b = callbackStorage;
        builder.a("android.permission.WRITE_EXTERNAL_STORAGE");
        b_2 permission = builder.a();
        permission.a();

    }

    // Entry points for the click listeners
    public static void callStoragePermission(ActivitySignup activity, c_2 callbackStorage) {
        activity.requestStoragePermission(callbackStorage);
    }

    public static MediaPlayer getClickSound(ActivitySignup activity) {
        return activity.clickSound;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imagereturnintent) {
        super.onActivityResult(requestCode, resultCode, imagereturnintent);
        // Only RESULT_OK is handled, so a cancelled pick leaves the picture, imageName and the add
        // icon unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == GALLERY_REQUEST_CODE) {
                    imageUri = imagereturnintent.getData();
                    // Try-with-resources closes the stream on every path. An IOException from
                    // opening or reading is only logged, so nothing is saved or shown.
                    try (InputStream imageStream = this.getContentResolver().openInputStream(imageUri)) {
                        photoBitmap = BitmapFactory.decodeStream(imageStream);
                        // The image is saved before it is displayed, so imageName already names
                        // the new file once the view updates.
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
        // mkdirs returns false when the folder already exists, and that result is ignored.
        myDir.mkdirs();

        int k1 = 1;
        Random generator = new Random();
        int n = 10000000;
        n = generator.nextInt(n);
        // k1 is post-incremented, so it always adds the digit 1. For example, n = 4821 gives
        // ".Image-48211.jpg", with n ranging from 0 to 9999999.
        imageName = ".Image-"+ n + k1++ + ".jpg";
        File file = new File (myDir, imageName);
        // A name collision replaces the older file instead of failing.
        if (file.exists ())
            file.delete ();
        try {
            FileOutputStream out = new FileOutputStream(file);
            // The bitmap is written as a JPEG at quality 90.
            bitmap_resized.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();

        }
        catch (Exception e) {
            // A failed write is only logged, and imageName still holds the name of the file that
            // was not written.
            e.printStackTrace();
        }
    }

}
