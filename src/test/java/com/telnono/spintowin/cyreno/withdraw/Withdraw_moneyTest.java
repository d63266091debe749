/*
 * Tests the coin transfer screen Withdraw_money with the helpers of MoneyWithdrawTest. transfer()
 * fills the coin and mobile fields, presses withdraw and returns the message of the newest dialog,
 * which the validation test compares. The tests cover the info dialog and balance, the live rupee
 * preview, a successful debit and each refusal.
 */
package com.telnono.spintowin.cyreno.withdraw;

import static com.telnono.spintowin.cyreno.refer.InformationTest.idle;
import static com.telnono.spintowin.cyreno.refer.InformationTest.rows;
import static com.telnono.spintowin.cyreno.refer.InformationTest.tapNavigation;
import static com.telnono.spintowin.cyreno.withdraw.MoneyWithdrawTest.earn;
import static com.telnono.spintowin.cyreno.withdraw.MoneyWithdrawTest.next;
import static com.telnono.spintowin.cyreno.withdraw.MoneyWithdrawTest.open;
import static com.telnono.spintowin.cyreno.withdraw.MoneyWithdrawTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Withdraw_moneyTest {

    String transfer(Withdraw_money transfer, String coins, String number) {
        transfer.coinInput.setText(coins);
        transfer.numberInput.setText(number);
        transfer.findViewById(R.id.withdraw).performClick();
        return text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
    }

    @Test
    public void infoDialogBalanceAndRupees() {
        earn(60000);
        Withdraw_money transfer = open(Withdraw_money.class);
        AlertDialog info = null;
        // Keeps the last androidx AlertDialog shown, rather than the newest dialog of any kind.
        for (Dialog shown : ShadowDialog.getShownDialogs())
            if (shown instanceof AlertDialog) info = (AlertDialog) shown;
        assertEquals("Your contact information will be shared and collected by us for the purpose of transaction.",
                text(info.findViewById(android.R.id.message)));
        assertEquals("60000", text(transfer.findViewById(R.id.coin1)));
        // 60000 coins show as 3000.0 rupees, which is 20 coins to the rupee here.
        assertEquals("3000.0", text(transfer.findViewById(R.id.rupee1)));
        info.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(1);
        assertEquals(MainActivity.class.getName(), next(transfer));
        // Toolbar navigation finishes this screen instead of starting another.
        tapNavigation(transfer.findViewById(R.id.toolb));
        assertTrue(transfer.isFinishing());
    }

    @Test
    public void typedAmountShowsItsRupeesInGreenOrRed() {
        Withdraw_money transfer = open(Withdraw_money.class);
        transfer.coinInput.setText("49900");
        // The preview divides by 100: 49900 gives 499.0 in red and 50000 gives 500.0 in green, the
        // same 50000 that the transfer minimum uses.
        assertEquals("499.0", text(transfer.rupeeText));
        assertEquals(Color.parseColor("#FF0000"), transfer.rupeeText.getCurrentTextColor());
        transfer.coinInput.setText("50000");
        assertEquals("500.0", text(transfer.rupeeText));
        assertEquals(Color.parseColor("#FF4CAF50"), transfer.rupeeText.getCurrentTextColor());
    }

    @Test
    public void transferDebitsAndOpensTheSuccessScreen() {
        earn(60000);
        Withdraw_money transfer = open(Withdraw_money.class);
        // 55000 of the 60000 is debited as "Transfer Money".
        transfer(transfer, "55000", "9876543210");
        assertEquals("Daily Bounus:60000,Transfer Money:-55000", rows(transfer));
        assertEquals(Sucessfully_tranjection.class.getName(), next(transfer));
    }

    @Test
    public void transferChecksFieldsBalanceAndMinimum() {
        earn(60000);
        Withdraw_money transfer = open(Withdraw_money.class);
        // Empty fields put errors on both inputs; 60001 is over the 60000 balance and 49999 is
        // under the 50000 minimum, so no screen starts and the ledger keeps its one row.
        transfer(transfer, "", "");
        assertEquals("Please Enter Coin Amount", transfer.coinInput.getError().toString());
        assertEquals("Please Enter Mobile Number", transfer.numberInput.getError().toString());
        assertEquals("Your balance is less than the value entered", transfer(transfer, "60001", "9876543210"));
        assertEquals("Minimum Transfer Coin Limit Is 50000", transfer(transfer, "49999", "9876543210"));
        assertNull(shadowOf(transfer).getNextStartedActivity());
        assertEquals("Daily Bounus:60000", rows(transfer));
    }
}
