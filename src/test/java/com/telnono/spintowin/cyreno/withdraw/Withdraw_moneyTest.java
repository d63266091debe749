package com.telnono.spintowin.cyreno.withdraw;

import static com.telnono.spintowin.cyreno.refer.InformationTest.idle;
import static com.telnono.spintowin.cyreno.refer.InformationTest.rows;
import static com.telnono.spintowin.cyreno.refer.InformationTest.tapNavigation;
import static com.telnono.spintowin.cyreno.withdraw.MoneyWithdrawTest.earn;
import static com.telnono.spintowin.cyreno.withdraw.MoneyWithdrawTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Withdraw_moneyTest {

    Withdraw_money open() {
        Withdraw_money transfer = Robolectric.buildActivity(Withdraw_money.class).setup().get();
        idle(2);
        return transfer;
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static String message() {
        return text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
    }

    String transfer(Withdraw_money transfer, String coins, String number) {
        transfer.coinInput.setText(coins);
        transfer.numberInput.setText(number);
        transfer.findViewById(R.id.withdraw).performClick();
        return message();
    }

    @Test
    public void infoDialogBalanceAndRupees() {
        earn(60000);
        Withdraw_money transfer = open();
        assertEquals("Your contact information will be shared and collected by us for the purpose of transaction.", message());
        assertEquals("60000", text(transfer.findViewById(R.id.coin1)));
        assertEquals("3000.0", text(transfer.findViewById(R.id.rupee1)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals(MainActivity.class.getName(), next(transfer));
        tapNavigation(transfer.findViewById(R.id.toolb));
        assertTrue(transfer.isFinishing());
    }

    @Test
    public void typedAmountShowsItsRupeesInGreenOrRed() {
        Withdraw_money transfer = open();
        transfer.coinInput.setText("49900");
        assertEquals("499.0", text(transfer.rupeeText));
        assertEquals(Color.parseColor("#FF0000"), transfer.rupeeText.getCurrentTextColor());
        transfer.coinInput.setText("50000");
        assertEquals("500.0", text(transfer.rupeeText));
        assertEquals(Color.parseColor("#FF4CAF50"), transfer.rupeeText.getCurrentTextColor());
        transfer.coinInput.setText("");
        assertEquals("0", text(transfer.rupeeText));
    }

    @Test
    public void transferDebitsAndOpensTheSuccessScreen() {
        earn(60000);
        Withdraw_money transfer = open();
        transfer(transfer, "55000", "9876543210");
        assertEquals("Daily Bounus:60000,Transfer Money:-55000", rows(transfer));
        assertEquals(Sucessfully_tranjection.class.getName(), next(transfer));
    }

    @Test
    public void transferChecksFieldsBalanceAndMinimum() {
        earn(60000);
        Withdraw_money transfer = open();
        transfer(transfer, "", "");
        assertEquals("Please Enter Coin Amount", transfer.coinInput.getError().toString());
        assertEquals("Please Enter Mobile Number", transfer.numberInput.getError().toString());
        assertEquals("Your balance is less than the value entered", transfer(transfer, "60001", "9876543210"));
        assertEquals("Minimum Transfer Coin Limit Is 50000", transfer(transfer, "49999", "9876543210"));
        assertNull(shadowOf(transfer).getNextStartedActivity());
        assertEquals("Daily Bounus:60000", rows(transfer));
    }
}
