/*
 * Exercises the withdrawal screens under Robolectric: the tile screen MoneyWithdraw, the history
 * screen Tranjection and the success screen Sucessfully_tranjection. Coins come from transactions
 * that earn() inserts through AppDatabaseHelper. Ledger asserts compare rows() output, name:amount
 * pairs joined by commas, so a debit shows up as a new negative row. The helpers here are shared
 * with Withdraw_moneyTest, and next() reads which screen a click started.
 */
package com.telnono.spintowin.cyreno.withdraw;

import static com.telnono.spintowin.cyreno.refer.InformationTest.idle;
import static com.telnono.spintowin.cyreno.refer.InformationTest.rows;
import static com.telnono.spintowin.cyreno.refer.InformationTest.startAppAds;
import static com.telnono.spintowin.cyreno.refer.InformationTest.touch;
import static com.telnono.spintowin.cyreno.refer.InformationTest.tapNavigation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;

import ads.support.AppDatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MoneyWithdrawTest {

    @Before
    public void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
    }

    static void earn(int coins) {
        // Records one transaction under the label "Daily Bounus"; a negative amount, as in the
        // history test, records a spend.
        new AppDatabaseHelper(RuntimeEnvironment.getApplication()).insertTransaction("Daily Bounus", coins);
    }

    static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started, so this consumes one start and throws if there was none.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle(3);
        return activity;
    }

    Dialog tap(MoneyWithdraw withdraw, int tile) {
        withdraw.findViewById(tile).performClick();
        // The newest dialog is the one the tile click just showed.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void privacyDialogAgreeStaysAndDisagreeGoesHome() {
        MoneyWithdraw withdraw = open(MoneyWithdraw.class);
        // The policy dialog shows as soon as the screen opens; its positive button only dismisses
        // it, while the neutral one sends the user to MainActivity.
        AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Privacy Policy", shadowOf(policy).getTitle());
        policy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        assertFalse(policy.isShowing());
        assertNull(shadowOf(withdraw).getNextStartedActivity());
        // Nothing was earned in this test, so the balance reads "0".
        assertEquals("0", text(withdraw.findViewById(R.id.coin)));

        withdraw = open(MoneyWithdraw.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(1);
        assertEquals(MainActivity.class.getName(), next(withdraw));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void tooFewCoinsShowsTheErrorAndDebitsNothing() {
        // 60000 coins is not enough for the paypal1 tile, and the unchanged ledger at the end
        // shows that nothing was debited.
        earn(60000);
        startAppAds();
        MoneyWithdraw withdraw = open(MoneyWithdraw.class);
        touch(withdraw.findViewById(R.id.paypal1));
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("ERROR", text(error.findViewById(R.id.title)));
        assertEquals("Not enough coin for withdrawal.", text(error.findViewById(R.id.message)));
        error.findViewById(R.id.positiveBtn).performClick();
        assertFalse(error.isShowing());
        assertEquals("Daily Bounus:60000", rows(withdraw));
    }

    @Test
    public void mailWithdrawalChecksTheAddressThenDebits() {
        earn(50000);
        MoneyWithdraw withdraw = open(MoneyWithdraw.class);
        Dialog details = tap(withdraw, R.id.paypal);
        EditText mail = details.findViewById(R.id.mail);
        // An address without a dotted domain is refused with an error on the field, and no screen
        // starts.
        mail.setText("name@mail");
        details.findViewById(R.id.next).performClick();
        assertEquals("Please Enter Correct Emil Id.", mail.getError().toString());
        assertNull(shadowOf(withdraw).getNextStartedActivity());

        mail.setText("name@mail.com");
        details.findViewById(R.id.next).performClick();
        // The 50000 earned less the 50000 withdrawal leaves a zero balance.
        assertEquals("Daily Bounus:50000,Withdraw Paypal Cash:-50000", rows(withdraw));
        assertEquals(Sucessfully_tranjection.class.getName(), next(withdraw));
    }

    @Test
    public void paytmAndGoaConfirmAndDebit() {
        earn(130000);
        MoneyWithdraw withdraw = open(MoneyWithdraw.class);
        // Each tile's dialog confirms with its next button; Goa Trip debits 130000 and the Paytm
        // withdrawal 100000, and each opens the success screen.
        tap(withdraw, R.id.goa).findViewById(R.id.next).performClick();
        assertEquals(Sucessfully_tranjection.class.getName(), next(withdraw));
        tap(withdraw, R.id.paytm1).findViewById(R.id.next).performClick();
        assertEquals(Sucessfully_tranjection.class.getName(), next(withdraw));
        assertEquals("Daily Bounus:130000,Goa Trip:-130000,Withdraw Paytm Cash:-100000", rows(withdraw));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void historyTileAndToolbar() {
        startAppAds();
        MoneyWithdraw withdraw = open(MoneyWithdraw.class);
        // The history tile opens Tranjection, and the toolbar's navigation goes to MainActivity.
        touch(withdraw.findViewById(R.id.viewtran));
        assertEquals(Tranjection.class.getName(), next(withdraw));
        tapNavigation(withdraw.findViewById(R.id.toolb));
        assertEquals(MainActivity.class.getName(), next(withdraw));
    }

    @Test
    public void historyShowsBalanceRupeesAndRowsNewestFirst() {
        earn(50);
        earn(-20);
        Tranjection history = open(Tranjection.class);
        // 50 earned and 20 spent leave 30 coins, shown as 0.75 rupees, which is 40 coins to the
        // rupee on this screen.
        assertEquals("30", text(history.findViewById(R.id.coin)));
        assertEquals("0.75", text(history.findViewById(R.id.rupee)));
        ListView list = history.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // Rows are newest first, so row 0 is the second insert, numbered "2." with amount -20.
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("2.", text(newest.findViewById(R.id.id)));
        assertEquals("-20", text(newest.findViewById(R.id.amount)));
        tapNavigation(history.findViewById(R.id.toolb));
        // Navigation from history returns to MoneyWithdraw rather than to the main screen.
        assertEquals(MoneyWithdraw.class.getName(), next(history));
    }

    @Test
    public void successPlaysTheRewardSoundAndGoesHome() {
        Sucessfully_tranjection success = Robolectric.buildActivity(Sucessfully_tranjection.class).setup().get();
        // The sound is not playing right after setup and starts only after idle(3), so it is
        // started by work that runs later.
        assertFalse(success.rewardSound.isPlaying());
        idle(3);
        assertTrue(success.rewardSound.isPlaying());
        success.findViewById(R.id.home).performClick();
        assertEquals(MainActivity.class.getName(), next(success));
        // Home and back each start MainActivity; next() takes one start at a time, so both are
        // checked.
        success.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(success));
    }
}
