/*
 * The object is both the click handler and the permission callback: the click hands it to the
 * shared request helper, which the panel test shows ending in a() once the permission is granted,
 * and a(list) receives the denied permissions.
 */
package app.earn.core.ui.ads;

import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.telnono.spintowin.cyreno.R;
import com.telnono.spintowin.cyreno.ads.backactivity;
import com.telnono.spintowin.utils.ApplicationClass;

import java.util.ArrayList;

/**
 * Shares the app: with storage permission, the banner is saved to the gallery and sent with the
 * promo text; without it, a toast says why nothing is shared.
 */
public class ShareListener implements View.OnClickListener, e.p.a.c_2 {
    public final backactivity activity;

    public ShareListener(backactivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        backactivity.requestStoragePermissionFor(activity, this);
    }

    @Override
    public void a() {
        // insertImage decodes the banner drawable, stores it in the shared image store and returns
        // its content URI as a string, or null if the insert fails; shareApp gets that string as
        // it is.
        String banner = MediaStore.Images.Media.insertImage(activity.getContentResolver(), BitmapFactory.decodeResource(activity.getResources(), R.drawable.banner), "title", null);
        ApplicationClass.shareApp(activity, banner);
    }

    @Override
    public void a(ArrayList<String> deniedPermissions) {
        // The denied list is not read, so every denial shows the same toast.
        Toast.makeText(activity, "Storage Permission in nessesary..", Toast.LENGTH_SHORT).show();
    }
}
