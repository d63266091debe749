package c.b.a;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

// AndroidX AlertDialog under its renamed name; only its Builder is used.
public class l_2 {
    // AlertDialog.Builder: a holds the params the app fills in (AlertController.AlertParams is not
    // public), b() is show().
    public static class a_2 extends AlertDialog.Builder {
        public final AlertParams a = new AlertParams();

        public a_2(Context context) {
            super(context);
        }

        public AlertDialog b() {
            setTitle(a.f).setMessage(a.h).setCancelable(a.r);
            setPositiveButton(a.i, a.k).setNeutralButton(a.o, a.q);
            return show();
        }

        // AlertController.AlertParams: f title, h message, i/k positive button and listener,
        // o/q neutral button and listener, r cancelable.
        public static class AlertParams {
            public CharSequence f;
            public CharSequence h;
            public CharSequence i;
            public DialogInterface.OnClickListener k;
            public CharSequence o;
            public DialogInterface.OnClickListener q;
            public boolean r = true;
        }
    }
}
