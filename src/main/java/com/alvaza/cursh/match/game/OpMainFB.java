/*
 * Runs the same ad flow for Audience Network placements, with four IDs per format. It starts at
 * index 3 and steps down on each failure within a per-instance budget of 5. The constructor
 * publishes itself through getOpMainFB, initializes the SDK and starts one interstitial load and
 * one rewarded load. Every load destroys the previous ad object, creates a new one, and reports
 * start, success and failure to the FB variants of MyADListener when one is set. The check methods
 * reload when their readiness flag is false, and the play methods reset index and budget, then
 * show or reload on the UI thread.
 */
package com.alvaza.cursh.match.game;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

public class OpMainFB {
    private InterstitialAd mInterstitialAd;
    Activity mActivity;
    private RewardedVideoAd rewardedVideoAd;
    private static OpMainFB opMainFB;
    private static final int MAX_NUMBER_OF_RETRIES = 3;
    private boolean shouldLoadAd=true;
    private int retryCount=0;
    String Logname="bubble fblogs";
    private static MyADListener mMyADListener;
    private final String TAG="bubble fblogs";
    /**
     * Index into insarr. 3 is the last of the four placements, and failures lower it to no less
     * than 0.
     */
    int ins_ad_Index=3;
    int video_ad_Index=3;
    /**
     * Budgets here are per instance, unlike the static ones in OpMain; iecheck and the play
     * methods refill them to 5.
     */
    int video_LoadCount=5;
    int ins_LoadCount=5;
    String []insarr={
            "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_1",
            "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_2",
            "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_3",
            "YOUR_FB_INTERSTITIAL_PLACEMENT_ID_4"};

    String []videoarr={
            "YOUR_FB_REWARDED_PLACEMENT_ID_1",
            "YOUR_FB_REWARDED_PLACEMENT_ID_2",
            "YOUR_FB_REWARDED_PLACEMENT_ID_3",
            "YOUR_FB_REWARDED_PLACEMENT_ID_4"};
        /**
         * Set true by a successful interstitial load; cleared by a load error or by bofangchaping.
         */
        boolean isloadedins=false;
        int loadedvideoindex=-1;
        int loadedInsindex=-1;
        boolean isloaded=false;
    public static OpMainFB getOpMainFB() {
        return opMainFB;
    }

    public OpMainFB(Activity mActivity) {

        opMainFB = this;

        // Registers this device hash as a test device with the SDK.
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID_HASH");

        System.out.println(Logname+"   -------OpMainFB--------1--------    FB");

        this.mActivity = mActivity;

        // The SDK is initialized before the first ad objects are built.
        AudienceNetworkAds.initialize(this.mActivity);


        CreateIns();
        create_Video_Ads();

        System.out.println(Logname+"   -------OpMainFB-------2---------    FB");
    }

    /**
     * If the flag is false, a new load starts and replaces the current object, which is destroyed
     * even if still loading. Index and budget continue from where they are. The flag is returned
     * before that load finishes.
     */
    public boolean Checkvideos(){
        if (rewardedVideoAd == null ){
            return false;
        }
        if(!isloaded)
        {
            create_Video_Ads();
        }
        return isloaded;


    }


    /**
     * Restarts each format from placement 3 with a budget of 5, but only when its flag is false; a
     * format already marked ready keeps its ad.
     */
    public void iecheck()
    {
        System.out.println(Logname+"   -------iecheck-------------    FB");
        if(!isloaded)
        {
            System.out.println(Logname+"   -------iecheck-------1------    FB");
            video_ad_Index=3;video_LoadCount=5;
            create_Video_Ads();
        }

        if(!isloadedins) {
            System.out.println(Logname+"   -------iecheck------2------    FB");
            ins_ad_Index=3;ins_LoadCount=5;
            CreateIns();
        }
    }

    /**
     * Returns false when there is no ad object. A false flag starts a new load that destroys the
     * current object, even mid-load, and the flag is returned before that load ends.
     */
    public boolean CheckIns(){
        if (mInterstitialAd == null ){
            return false;
        }
        if(!isloadedins)
        {
            CreateIns();
        }
        return isloadedins;


    }
    public int Getvideoindex(){
        return loadedvideoindex;
    }

    public int GetInsindex()
    {
        return loadedInsindex;
    }

    /**
     * Each call destroys the old ad object and builds a new one. loadedvideoindex stays -1 until
     * this load succeeds.
     */
    void create_Video_Ads(){
        // Reports the index about to be requested, before the old object is destroyed.
        if(mMyADListener!=null)
        {
            mMyADListener.loadvideoStartFB(video_ad_Index);
        }
        System.out.println(Logname+"   -------create_Video_Ads----------------    FB");

        loadedvideoindex=-1;
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
        rewardedVideoAd = new RewardedVideoAd(mActivity, videoarr[video_ad_Index]);

         RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {

            // The failed index is reported, and only then is the index lowered before the reload.
            // With budget 5 and index 3, the retries request placements 2, 1, 0, 0, 0, then stop.
            @Override
            public void onError(Ad ad, AdError adError) {
                System.out.println(Logname+"   -------create_Video_Ads------onError----------    FB");
                loadedvideoindex=-1;
                if(mMyADListener!=null)
                {
                    mMyADListener.loadvideoerrorFB(video_ad_Index);
                }
                Log.e(TAG, "Rewarded video ad failed to load: " + adError.getErrorMessage());
                if(video_LoadCount>0) {
                    video_LoadCount--;
                    if (video_ad_Index > 0) {
                        video_ad_Index--;
                    }
                    create_Video_Ads();
                }
            }

            // isloaded set here is cleared next only by bofangshipingjiangli. loadedvideoindex
            // takes the current index, which the retry path keeps equal to the placement
            // requested.
            @Override
            public void onAdLoaded(Ad ad) {
                System.out.println(Logname+"   -------create_Video_Ads------onAdLoaded----------    FB");
                isloaded=true;
                if(mMyADListener!=null)
                {
                    mMyADListener.loadvideoOKFB(video_ad_Index);
                }

                Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
                loadedvideoindex=video_ad_Index;
            }

            @Override
            public void onAdClicked(Ad ad) {
                System.out.println(Logname+"   -------create_Video_Ads------onAdClicked----------    FB");
                Log.d(TAG, "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                System.out.println(Logname+"   -------create_Video_Ads------onLoggingImpression----------    FB");
                Log.d(TAG, "Rewarded video ad impression logged!");
            }

            // Completion, not close, is what passes the reward to the listener.
            @Override
            public void onRewardedVideoCompleted() {

                System.out.println(Logname+"   -------create_Video_Ads------onRewardedVideoCompleted----------    FB");

                if(mMyADListener!=null)
                {
                    mMyADListener.onRewarded("Ads");
                }
                Log.d(TAG, "Rewarded video completed!");
            }

            // No reload happens on close. After a play isloaded is false, so the next Checkvideos,
            // iecheck or play call starts one.
            @Override
            public void onRewardedVideoClosed() {
                System.out.println(Logname+"   -------create_Video_Ads------onRewardedVideoClosed----------    FB");
                Log.d(TAG, "Rewarded video ad closed!");

            }
        };
        System.out.println(Logname+"   -------create_Video_Ads------loadAd1111----------    FB");
        rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build()
        );
    }

    void CreateIns(){

        if(mMyADListener!=null)
        {
            mMyADListener.loadinsStartFB(ins_ad_Index);
        }
        System.out.println(Logname+"   -------CreateIns----------------    FB");
        loadedInsindex=-1;

        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
        mInterstitialAd = new InterstitialAd(mActivity, insarr[ins_ad_Index]);

       InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
           @Override
           public void onInterstitialDisplayed(Ad ad) {
               // Interstitial ad displayed callback
               System.out.println(Logname+"   -------onInterstitialDisplayed----------------    FB");
           }

           // Reloads with the current index and budget, which bofangchaping set to 3 and 5 before
           // showing.
           @Override
           public void onInterstitialDismissed(Ad ad) {
               // Interstitial dismissed callback
               System.out.println(Logname+"   -------onInterstitialDismissed----------------    FB");
               CreateIns();
           }

           @Override
           public void onError(Ad ad, AdError adError) {
               // Ad error callback
               loadedInsindex=-1;
               System.out.println(Logname+"   ---ins----onError----------------    FB");

               isloadedins=false;
               if(mMyADListener!=null)
               {
                   // Reports the index that just failed, then steps down to the next.
                   mMyADListener.loadinserrorFB(ins_ad_Index);
               }
               // The index is lowered even when the budget is spent. Trace with budget 5 and index
               // 3: retries request 2, 1, 0, 0, 0, then loading stops.
               if(ins_ad_Index>0)
               {
                   ins_ad_Index--;
               }

               if(ins_LoadCount>0)
               {
                   ins_LoadCount--;
                   CreateIns();
               }
           }

           @Override
           public void onAdLoaded(Ad ad) {

               System.out.println(Logname+"   ---ins----onAdLoaded----------------    FB");

               // Interstitial ad is loaded and ready to be displayed
               loadedInsindex=ins_ad_Index;
               isloadedins=true;
               if(mMyADListener!=null)
               {
                   mMyADListener.loadinsOKFB(ins_ad_Index);
               }
           }

           @Override
           public void onAdClicked(Ad ad) {
               // Ad clicked callback
               System.out.println(Logname+"   -------------onAdClicked----------    FB");
           }

           @Override
           public void onLoggingImpression(Ad ad) {
               // Ad impression logged callback
               System.out.println(Logname+"   -------onLoggingImpression----------------    FB");
           }
       };
        System.out.println(Logname+"   ---ins---loads---------------    FB");
        // The load config binds this listener only to the newly created object.
        mInterstitialAd.loadAd(
                mInterstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }



    /**
     * Clears isloadedins and resets index and budget first. Returns true whenever an ad object
     * exists, whether the ad is shown or a new load starts instead.
     */
    public boolean bofangchaping(){
        isloadedins=false;
        ins_ad_Index=3;ins_LoadCount=5;
        if (mInterstitialAd == null ){
            return false;
        }

            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    if (mInterstitialAd.isAdLoaded()) {
                        mInterstitialAd.show();

                    } else {
                        System.out.println(Logname+"   ------ 插屏 本次拉取插屏   ins_ad_Index="+ins_ad_Index);
                        CreateIns();
                    }
                }
            });
        return true;
    }

    /**
     * Resets video index and budget, then on the UI thread shows a ready ad or starts a new load
     * from placement 3, clearing isloaded either way.
     */
    public void bofangshipingjiangli() {
        video_ad_Index=3;video_LoadCount=5;
        if(rewardedVideoAd==null)
        {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                if (rewardedVideoAd.isAdLoaded()) {
                    isloaded=false;
                    rewardedVideoAd.show();
                } else {
                    isloaded=false;
                    create_Video_Ads();
                }
            }
        });
    }

    /**
     * An instance method that sets the static field, so the listener set last on any instance
     * receives callbacks from all of them.
     */
    public void setOnADListener(MyADListener pMyADListener) {
        mMyADListener = pMyADListener;
    }

}
