package com.telnono.spintowin.cyreno.withdraw;

import static com.telnono.spintowin.cyreno.refer.InformationTest.idle;
import static com.telnono.spintowin.cyreno.withdraw.MoneyWithdrawTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telnono.spintowin.cyreno.MainActivity;
import com.telnono.spintowin.cyreno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Sucessfully_tranjectionTest {

    @Test
    public void rewardSoundAfterAMomentAndHome() {
        Sucessfully_tranjection success = Robolectric.buildActivity(Sucessfully_tranjection.class).setup().get();
        assertFalse(success.rewardSound.isPlaying());
        idle(3);
        assertTrue(success.rewardSound.isPlaying());
        success.findViewById(R.id.home).performClick();
        assertEquals(MainActivity.class.getName(), next(success));
        success.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(success));
    }
}
