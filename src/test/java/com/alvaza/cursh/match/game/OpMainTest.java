package com.alvaza.cursh.match.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class OpMainTest extends AdTestBase {
    private static final String INS = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_";
    private static final String VIDEO = "YOUR_ADMOB_REWARDED_UNIT_ID_";

    /**
     * Resets the static budgets and listener before each test; otherwise a test that drained them
     * would leave the next one with zero loads.
     */
    @Before
    public void fullBudgets() {
        OpMain.ins_LoadCount = 8;
        OpMain.video_LoadCount = 8;
        OpMain.setOnADListener(listener);
    }

    @Test
    public void startLoadsBothAndStepsToTheUnitsThatFill() {
        fill(INS + 3 + "," + VIDEO + 2);
        OpMain opMain = new OpMain(activity);
        assertSame(opMain, OpMain.getOpMain());
        assertEquals(-1, opMain.GetInsindex());
        idle();
        assertEquals(2, opMain.GetInsindex());
        assertEquals(1, opMain.Getvideoindex());
    }

    @Test
    public void loadingStopsAtUnit0WhenTheBudgetRunsOut() {
        OpMain opMain = new OpMain(activity);
        idle();
        assertEquals(0, OpMain.ins_LoadCount);
        assertEquals(0, opMain.ins_ad_Index);
        assertEquals(0, OpMain.video_LoadCount);
        assertEquals(0, opMain.video_ad_Index);
        // The budget is spent, so no load is pending to take this fill and the indices stay -1.
        fill(INS + 1 + "," + VIDEO + 1);
        idle();
        assertEquals(-1, opMain.GetInsindex());
        assertEquals(-1, opMain.Getvideoindex());
    }

    @Test
    public void interstitialShowsAndItsCloseStartsAFreshRound() {
        fill(INS + 5);
        OpMain opMain = new OpMain(activity);
        idle();
        assertTrue(opMain.GetIsAD_ins_Loaded());
        opMain.bofangchaping();
        // Runs only the posted show, opened then closed; the close has started a reload whose
        // answer is still queued.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("closed, so reloading", -1, opMain.GetInsindex());
        idle();
        assertEquals(4, opMain.GetInsindex());
    }

    @Test
    public void interstitialWithNoneLoadedStartsAFreshRoundInstead() {
        OpMain opMain = new OpMain(activity);
        idle();
        fill(INS + 5);
        opMain.bofangchaping();
        idle();
        assertEquals(4, opMain.GetInsindex());
    }

    @Test
    public void videoReadinessStartsAFreshRoundWhenNoneIsReady() {
        OpMain opMain = new OpMain(activity);
        idle();
        fill(VIDEO + 5);
        assertFalse(opMain.Checkvideos());
        assertEquals(8, OpMain.video_LoadCount);
        idle();
        assertEquals(4, opMain.Getvideoindex());
        assertTrue(opMain.Checkvideos());
        assertTrue(opMain.GetIsADLoaded());
    }

    @Test
    public void rewardedVideoRewardsThenReloadsWithABudgetOf5() {
        fill(VIDEO + 5);
        OpMain opMain = new OpMain(activity);
        idle();
        opMain.bofangshipingjiangli();
        idle();
        assertEquals(Arrays.asList("onStarted", "onRewarded Ads", "onClosed"), calls);
        assertEquals(5, OpMain.video_LoadCount);
        assertTrue(opMain.Checkvideos());
    }

    @Test
    public void lifecyclePassesOnAndDestroyDropsTheVideo() {
        fill(VIDEO + 5);
        OpMain opMain = new OpMain(activity);
        idle();
        opMain.onPause();
        opMain.onResume();
        assertTrue(opMain.GetIsADLoaded());
        opMain.onDestroy();
        opMain.bofangshipingjiangli();
        idle();
        // After onDestroy the video plays nothing and reports no callback, not even a load start.
        assertEquals(Arrays.asList(), calls);
    }
}
