package com.alvaza.cursh.match.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class OpMainFBTest extends AdTestBase {
    private static final String INS = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_";
    private static final String VIDEO = "YOUR_FB_REWARDED_PLACEMENT_ID_";

    /** As a game starts it: the wrapper first, then its listener. */
    private OpMainFB start() {
        OpMainFB opMainFB = new OpMainFB(activity);
        opMainFB.setOnADListener(listener);
        return opMainFB;
    }

    /**
     * Keeps only the load callbacks of one kind, "ins" or "video", since both kinds load at once
     * and their callbacks interleave in calls.
     */
    private List<String> calls(String kind) {
        return calls.stream().filter(c -> c.startsWith("load" + kind)).collect(Collectors.toList());
    }

    @Test
    public void interstitialReportsEachFailedPlacementAndTheOneThatFills() {
        fill(INS + 2);
        OpMainFB opMainFB = start();
        assertSame(opMainFB, OpMainFB.getOpMainFB());
        idle();
        assertEquals(Arrays.asList("loadinserrorFB 3", "loadinsStartFB 2", "loadinserrorFB 2", "loadinsStartFB 1",
                "loadinsOKFB 1"), calls("ins"));
        assertEquals(1, opMainFB.GetInsindex());
    }

    @Test
    public void videoReportsEachFailedPlacementAndTheOneThatFills() {
        fill(VIDEO + 3);
        OpMainFB opMainFB = start();
        idle();
        assertEquals(Arrays.asList("loadvideoerrorFB 3", "loadvideoStartFB 2", "loadvideoOKFB 2"), calls("video"));
        assertEquals(2, opMainFB.Getvideoindex());
    }

    @Test
    public void loadingStopsAtPlacement0WhenTheBudgetRunsOut() {
        OpMainFB opMainFB = start();
        idle();
        // With nothing filled the round runs six loads, at 3, 2, 1 and then at placement 0 three
        // times, after which the index reads -1.
        assertEquals(Arrays.asList("loadinserrorFB 3", "loadinsStartFB 2", "loadinserrorFB 2", "loadinsStartFB 1",
                "loadinserrorFB 1", "loadinsStartFB 0", "loadinserrorFB 0", "loadinsStartFB 0", "loadinserrorFB 0",
                "loadinsStartFB 0", "loadinserrorFB 0"), calls("ins"));
        assertEquals(Arrays.asList("loadvideoerrorFB 3", "loadvideoStartFB 2", "loadvideoerrorFB 2", "loadvideoStartFB 1",
                "loadvideoerrorFB 1", "loadvideoStartFB 0", "loadvideoerrorFB 0", "loadvideoStartFB 0",
                "loadvideoerrorFB 0", "loadvideoStartFB 0", "loadvideoerrorFB 0"), calls("video"));
        assertEquals(-1, opMainFB.GetInsindex());
        assertEquals(-1, opMainFB.Getvideoindex());
    }

    @Test
    public void checksLoadAgainWhatIsNotLoaded() {
        OpMainFB opMainFB = start();
        idle();
        // The fill comes only after the round has ended, so each check answers false and starts a
        // load at placement 0 whose answer is still queued.
        fill(INS + 1 + "," + VIDEO + 1);
        assertFalse(opMainFB.CheckIns());
        assertFalse(opMainFB.Checkvideos());
        calls.clear();
        // A second check while that video load is pending is again false and reports another
        // start, yet only one OK arrives.
        assertFalse(opMainFB.Checkvideos());
        idle();
        assertEquals(Arrays.asList("loadvideoStartFB 0", "loadinsOKFB 0", "loadvideoOKFB 0"), calls);
        assertTrue(opMainFB.CheckIns());
        assertTrue(opMainFB.Checkvideos());
    }

    @Test
    public void iecheckStartsAFreshRoundForEachKindNotLoaded() {
        // The video fills at placement 0 here, so iecheck below starts a round only for the
        // interstitial.
        fill(VIDEO + 1);
        OpMainFB opMainFB = start();
        idle();
        calls.clear();
        fill(INS + 4 + "," + VIDEO + 4);
        opMainFB.iecheck();
        idle();
        assertEquals(Arrays.asList("loadinsStartFB 3", "loadinsOKFB 3"), calls);
        assertEquals(3, opMainFB.GetInsindex());
    }

    @Test
    public void interstitialLoadsWhenNoneIsLoadedThenShowsAndReloadsAfterDismissal() {
        OpMainFB opMainFB = start();
        idle();
        calls.clear();
        fill(INS + 4);
        // With none loaded this answers true and only starts a load. The second call shows the ad,
        // and its dismissal starts a reload at 3.
        assertTrue(opMainFB.bofangchaping());
        assertEquals(Arrays.asList("loadinsStartFB 3"), calls);
        idle();
        calls.clear();
        opMainFB.bofangchaping();
        idle();
        assertEquals(Arrays.asList("loadinsStartFB 3", "loadinsOKFB 3"), calls);
    }

    @Test
    public void rewardedVideoRewardsOrLoadsWhenNoneIsLoaded() {
        fill(VIDEO + 4);
        OpMainFB opMainFB = start();
        idle();
        calls.clear();
        opMainFB.bofangshipingjiangli();
        idle();
        assertEquals(Arrays.asList("onRewarded Ads"), calls);
        // After the reward nothing is reloaded, so this call starts a load at 3 instead of
        // rewarding.
        opMainFB.bofangshipingjiangli();
        assertEquals(Arrays.asList("onRewarded Ads", "loadvideoStartFB 3"), calls);
    }
}
