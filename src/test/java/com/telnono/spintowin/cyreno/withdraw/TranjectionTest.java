package com.telnono.spintowin.cyreno.withdraw;

import static com.telnono.spintowin.cyreno.refer.InformationTest.idle;
import static com.telnono.spintowin.cyreno.refer.InformationTest.tapNavigation;
import static com.telnono.spintowin.cyreno.withdraw.MoneyWithdrawTest.earn;
import static com.telnono.spintowin.cyreno.withdraw.MoneyWithdrawTest.next;
import static com.telnono.spintowin.cyreno.withdraw.Withdraw_moneyTest.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.telnono.spintowin.cyreno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TranjectionTest {

    @Test
    public void balanceRupeesAndHistoryNewestFirst() {
        earn(50);
        earn(-20);
        Tranjection history = Robolectric.buildActivity(Tranjection.class).setup().get();
        idle(3);
        assertEquals("30", text(history.findViewById(R.id.coin)));
        assertEquals("0.75", text(history.findViewById(R.id.rupee)));
        ListView list = history.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("2.", text(newest.findViewById(R.id.id)));
        assertEquals("-20", text(newest.findViewById(R.id.amount)));
        assertEquals("Daily Bounus", text(newest.findViewById(R.id.cat)));
        tapNavigation(history.findViewById(R.id.toolb));
        assertEquals(MoneyWithdraw.class.getName(), next(history));
    }
}
