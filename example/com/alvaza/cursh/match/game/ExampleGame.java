package com.alvaza.cursh.match.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The example: a game's Activity that uses both wrappers, run under Robolectric. It prints every
 * callback and what the wrappers answer; it asserts nothing. Run it with, for instance:
 * mvn test -Dtest=ExampleGame -Dads.fill=YOUR_ADMOB_INTERSTITIAL_UNIT_ID_3,YOUR_ADMOB_REWARDED_UNIT_ID_5,YOUR_FB_INTERSTITIAL_PLACEMENT_ID_2,YOUR_FB_REWARDED_PLACEMENT_ID_4
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

    public static class Game extends Activity implements MyADListener {
        OpMain opMain;
        OpMainFB opMainFB;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            OpMain.setOnADListener(this);
            opMain = new OpMain(this);
            opMainFB = new OpMainFB(this);
            opMainFB.setOnADListener(this);
        }

        @Override
        protected void onResume() {
            super.onResume();
            opMain.onResume();
        }

        @Override
        protected void onPause() {
            opMain.onPause();
            super.onPause();
        }

        @Override
        protected void onDestroy() {
            opMain.onDestroy();
            super.onDestroy();
        }

        public void onStarted() { System.out.println("game: onStarted"); }
        public void onRewarded(String reward) { System.out.println("game: onRewarded " + reward); }
        public void onClosed() { System.out.println("game: onClosed"); }
        /**
         * indexs counts down the ids: index n is the id ending in n+1. With the command above, the
         * FB interstitial reports error 3, start 2, error 2, start 1, OK 1.
         */
        public void loadinsStart(int indexs) { System.out.println("game: loadinsStart " + indexs); }
        public void loadinsStartFB(int indexs) { System.out.println("game: loadinsStartFB " + indexs); }
        public void loadinsOK(int indexs) { System.out.println("game: loadinsOK " + indexs); }
        public void loadinsOKFB(int indexs) { System.out.println("game: loadinsOKFB " + indexs); }
        public void loadinserror(int indexs) { System.out.println("game: loadinserror " + indexs); }
        public void loadinserrorFB(int indexs) { System.out.println("game: loadinserrorFB " + indexs); }
        public void loadvideoStart(int indexs) { System.out.println("game: loadvideoStart " + indexs); }
        public void loadvideoStartFB(int indexs) { System.out.println("game: loadvideoStartFB " + indexs); }
        public void loadvideoOK(int indexs) { System.out.println("game: loadvideoOK " + indexs); }
        public void loadvideoOKFB(int indexs) { System.out.println("game: loadvideoOKFB " + indexs); }
        public void loadvideoerror(int indexs) { System.out.println("game: loadvideoerror " + indexs); }
        public void loadvideoerrorFB(int indexs) { System.out.println("game: loadvideoerrorFB " + indexs); }
    }

    /**
     * Runs every task queued on the main Looper until the queue is empty, including the answers to
     * loads that earlier answers started.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void play() {
        ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
        Game game = controller.get();
        idle();
        // Before any fill both indices read -1; with the command above the FB wrapper prints 1 and
        // 3.
        System.out.println("game: AdMob GetInsindex " + game.opMain.GetInsindex() + ", Getvideoindex " + game.opMain.Getvideoindex());
        System.out.println("game: FB GetInsindex " + game.opMainFB.GetInsindex() + ", Getvideoindex " + game.opMainFB.Getvideoindex());

        if (game.opMain.GetIsAD_ins_Loaded()) {
            game.opMain.bofangchaping();
        }
        idle();
        // With no video ready this returns false and starts a fresh round of loads instead.
        boolean ready = game.opMain.Checkvideos();
        System.out.println("game: AdMob Checkvideos " + ready);
        if (ready) {
            game.opMain.bofangshipingjiangli();
        }
        idle();

        boolean insReady = game.opMainFB.CheckIns();
        System.out.println("game: FB CheckIns " + insReady);
        if (insReady) {
            game.opMainFB.bofangchaping();
        }
        idle();
        ready = game.opMainFB.Checkvideos();
        System.out.println("game: FB Checkvideos " + ready);
        if (ready) {
            game.opMainFB.bofangshipingjiangli();
        }
        idle();

        controller.pause().stop().destroy();
    }
}
