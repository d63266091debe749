package com.telnono.spintowin.cyreno.withdraw;

import static com.telnono.spintowin.cyreno.refer.InformationTest.idle;
import static com.telnono.spintowin.cyreno.refer.InformationTest.rows;
import static com.telnono.spintowin.cyreno.refer.InformationTest.tapNavigation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;

import ads.support.AppDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoneyWithdrawTest {

    static void earn(int coins) {
        new AppDatabaseHelper(RuntimeEnvironment.getApplication()).insertTransaction("Daily Bounus", coins);
    }

    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    MoneyWithdraw open() {
        MoneyWithdraw withdraw = Robolectric.buildActivity(MoneyWithdraw.class).setup().get();
        idle(2);
        return withdraw;
    }

    Dialog tap(MoneyWithdraw withdraw, int tile) {
        withdraw.findViewById(tile).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void privacyDialogAgreeStaysAndDisagreeGoesHome() {
        MoneyWithdraw withdraw = open();
        AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Privacy Policy", shadowOf(policy).getTitle());
        policy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(policy.isShowing());
        assertNull(shadowOf(withdraw).getNextStartedActivity());
        assertEquals("0", ((TextView) withdraw.findViewById(R.id.coin)).getText().toString());

        withdraw = open();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals(MainActivity.class.getName(), next(withdraw));
    }

    @Test
    public void tooFewCoinsShowsTheErrorAndDebitsNothing() {
        earn(60000);
        MoneyWithdraw withdraw = open();
        Dialog error = tap(withdraw, R.id.paypal1);
        assertEquals("ERROR", ((TextView) error.findViewById(R.id.title)).getText().toString());
        assertEquals("Not enough coin for withdrawal.", ((TextView) error.findViewById(R.id.message)).getText().toString());
        error.findViewById(R.id.positiveBtn).performClick();
        assertFalse(error.isShowing());
        assertEquals("Daily Bounus:60000", rows(withdraw));
    }

    @Test
    public void mailWithdrawalChecksTheAddressThenDebits() {
        earn(50000);
        MoneyWithdraw withdraw = open();
        Dialog details = tap(withdraw, R.id.paypal);
        EditText mail = details.findViewById(R.id.mail);
        mail.setText("name@mail");
        details.findViewById(R.id.next).performClick();
        assertEquals("Please Enter Correct Emil Id.", mail.getError().toString());
        assertNull(shadowOf(withdraw).getNextStartedActivity());

        mail.setText("name@mail.com");
        details.findViewById(R.id.next).performClick();
        assertEquals("Daily Bounus:50000,Withdraw Paypal Cash:-50000", rows(withdraw));
        assertEquals(Sucessfully_tranjection.class.getName(), next(withdraw));
    }

    @Test
    public void paytmAndGoaConfirmAndDebit() {
        earn(130000);
        MoneyWithdraw withdraw = open();
        tap(withdraw, R.id.goa).findViewById(R.id.next).performClick();
        assertEquals(Sucessfully_tranjection.class.getName(), next(withdraw));
        tap(withdraw, R.id.paytm1).findViewById(R.id.next).performClick();
        assertEquals(Sucessfully_tranjection.class.getName(), next(withdraw));
        assertEquals("Daily Bounus:130000,Goa Trip:-130000,Withdraw Paytm Cash:-100000", rows(withdraw));
    }

    @Test
    public void historyTileAndToolbar() {
        MoneyWithdraw withdraw = open();
        withdraw.findViewById(R.id.viewtran).performClick();
        assertEquals(Tranjection.class.getName(), next(withdraw));
        tapNavigation(withdraw.findViewById(R.id.toolb));
        assertEquals(MainActivity.class.getName(), next(withdraw));
    }
}
