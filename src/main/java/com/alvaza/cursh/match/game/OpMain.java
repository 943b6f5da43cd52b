/*
 * Drives AdMob interstitial and rewarded-video ads for one activity, stepping down a fixed list of
 * five ad unit IDs each time a load fails. The constructor publishes itself through getOpMain,
 * initializes the SDK and starts one interstitial load and one rewarded load. Listener callbacks
 * then retry with a lower index until the static retry budget runs out, and reload from index 4
 * after an ad closes. The loaded index fields report which unit filled, with -1 meaning none yet.
 * The play methods reset index and budget, then on the UI thread either show a loaded ad or start
 * a new load.
 */
package com.alvaza.cursh.match.game;

import android.app.Activity;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class OpMain {
    public static int indexloadcenter = 5;
    /**
     * Static, so every instance shares this interstitial retry budget. Each failure spends one,
     * and a close or bofangchaping refills it to 8.
     */
    public static int ins_LoadCount = 8;
    private static OpMain opMain;
    /**
     * Rewarded retry budget, also static. create_Video_Ads, and GetIsADLoaded when no ad is ready,
     * refill it to 8, while bofangshipingjiangli sets it to 5.
     */
    public static int video_LoadCount = 8;
    AdRequest Interstitialrequest;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;
    private final String defaultGameId;
    private final String admobGameId;
    AdRequest request;
    String[] videoarr;
    String insarr[];
    Activity mActivity;
    private static MyADListener mMyADListener;
    String bubblelogforcat;
    private AdView adView;
    private AdView nativeAdView;
    /**
     * Current position in videoarr and insarr. It starts at 4, the last of the five IDs, only
     * moves down on failure, and stops at 0.
     */
    int video_ad_Index;
    int ins_ad_Index;
    /**
     * Stays -1 until a load succeeds after the last request; then it holds the index copied from
     * the loading field.
     */
    int loadedvideoindex;
    int loadedInsindex;

    /**
     * Index passed to the most recent loadAd, so a later success can be tied to that unit.
     */
    int loadingvideoindex;

    int loadingInsindex;

    /**
     * Cached video readiness. It is set by a load success or a positive isLoaded check, and
     * cleared by a play attempt or a negative check.
     */
    boolean isloaded;

    public static OpMain getOpMain() {
        return opMain;
    }

    public OpMain(Activity mActivity) {
        this.defaultGameId = "";
        this.admobGameId = "YOUR_ADMOB_APP_ID";
        this.bubblelogforcat = "bubblelogcat";
        this.insarr = new String[]{"YOUR_ADMOB_INTERSTITIAL_UNIT_ID_1", "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2", "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_3", "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_4", "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_5"};
        this.videoarr = new String[]{"YOUR_ADMOB_REWARDED_UNIT_ID_1", "YOUR_ADMOB_REWARDED_UNIT_ID_2", "YOUR_ADMOB_REWARDED_UNIT_ID_3", "YOUR_ADMOB_REWARDED_UNIT_ID_4", "YOUR_ADMOB_REWARDED_UNIT_ID_5"};
        this.adView = null;
        this.nativeAdView = null;

        this.video_ad_Index = 4;
        this.ins_ad_Index = 4;
        this.loadedvideoindex = -1;
        this.loadedInsindex = -1;


        this.loadingvideoindex = -1;

        this.loadingInsindex = -1;

        this.isloaded = false;
        System.out.println(this.bubblelogforcat + "======OpMain start ====== ");
        // Assigned before any load starts, so getOpMain returns this instance; a second
        // construction replaces it.
        opMain = this;
        this.mActivity = mActivity;
        // The SDK is initialized before any ad object below is built.
        MobileAds.initialize(this.mActivity.getApplicationContext(), this.admobGameId);
        this.ins_ad_Index = 4;
        Create_Ins_ads();
        create_Video_Ads();
    }

    public void Create_Ins_ads() {
        System.out.println(this.bubblelogforcat + "======插屏  Create_Ins_ads ====== ");
        // Each call builds a fresh InterstitialAd, so a retry or reload drops the previous object
        // together with its listener.
        this.mInterstitialAd = new InterstitialAd(this.mActivity);
        this.mInterstitialAd.setAdUnitId(this.insarr[this.ins_ad_Index]);
        // The request carries an empty AdMob extras bundle and is rebuilt on every call.
        this.Interstitialrequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).build();
        System.out.println(this.bubblelogforcat + "======插屏  setAdListener 1 ====== ");
        this.mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                OpMain.this.loadedInsindex = OpMain.this.loadingInsindex;
                System.out.println(OpMain.this.bubblelogforcat + "======插屏  onAdLoaded " + " 加载ok ====== ");
            }

            // Trace with budget 8 and index 4: the first failure reloads unit 4 and then lowers
            // the index to 3. Later failures load 3, 2, 1, then 0 repeatedly until the budget
            // reaches 0, nine loads in all.
            public void onAdFailedToLoad(int errorCode) {
                OpMain.this.loadingInsindex = -1;
                OpMain.this.loadedInsindex = -1;
                System.out.println(OpMain.this.bubblelogforcat + "======插屏  onAdFailedToLoad ====== ");
                if (OpMain.ins_LoadCount > 0) {
                    OpMain.ins_LoadCount--;

                    System.out.println(OpMain.this.bubblelogforcat + "======插屏  create_ins_ads_2222 =====ins_ad_Index=" + OpMain.this.ins_ad_Index);
                    // The reload starts before the index drops, so loadingInsindex records the
                    // index actually requested.
                    OpMain.this.Create_Ins_ads();
                    if (OpMain.this.ins_ad_Index > 0) {
                        OpMain.this.ins_ad_Index--;
                    }
                }
            }

            public void onAdOpened() {
            }

            public void onAdLeftApplication() {
            }

            // After dismissal, index and budget return to 4 and 8 and the next interstitial is
            // preloaded from the top unit.
            public void onAdClosed() {

                OpMain.this.loadingInsindex = -1;
                OpMain.this.ins_ad_Index = 4;
                OpMain.ins_LoadCount = 8;
                OpMain.this.Create_Ins_ads();
            }
        });
        // GetInsindex reports -1 until this load succeeds; loadingInsindex records the unit loaded.
        this.loadedInsindex = -1;
        this.loadingInsindex = this.ins_ad_Index;
        System.out.println(this.bubblelogforcat + "======插屏  loadAd 1 ====== ");
        this.mInterstitialAd.loadAd(this.Interstitialrequest);
    }

    public int Getvideoindex() {
        return this.loadedvideoindex;
    }

    public int GetInsindex() {
        return this.loadedInsindex;
    }

    public void create_Video_Ads() {
        // The SDK hands back a rewarded instance for this activity; the listener and every load
        // below go through it.
        this.mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this.mActivity);
        this.request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).build();
        this.mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            public void onRewardedVideoAdLoaded() {

                OpMain.this.isloaded = true;
                // loadingvideoindex holds the index passed to the latest loadAd, so this records
                // which unit filled.
                OpMain.this.loadedvideoindex = OpMain.this.loadingvideoindex;
            }

            public void onRewardedVideoAdOpened() {
            }

            // The listener is used directly here and in the close and reward callbacks, so
            // setOnADListener must be called before a video starts.
            public void onRewardedVideoStarted() {

                OpMain.mMyADListener.onStarted();
            }

            // The reload after a close restarts at unit 4 but keeps the current video_LoadCount,
            // so failures after it use whatever budget is left.
            public void onRewardedVideoAdClosed() {

                OpMain.mMyADListener.onClosed();
                OpMain.this.video_ad_Index = 4;
                OpMain.this.loadingvideoindex = 4;

                OpMain.this.loadedvideoindex = -1;
                OpMain.this.loadingvideoindex = OpMain.this.video_ad_Index;
                OpMain.this.mRewardedVideoAd.loadAd(OpMain.this.videoarr[OpMain.this.video_ad_Index], OpMain.this.request);
            }

            public void onRewarded(RewardItem rewardItem) {

                OpMain.mMyADListener.onRewarded("Ads");
            }

            public void onRewardedVideoAdLeftApplication() {
            }

            // Follows the same descending pattern as interstitials: with budget 8 the retries
            // request 4, 3, 2, 1, then 0. At 0 budget no load starts until a close, a negative
            // GetIsADLoaded check or create_Video_Ads.
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                System.out.println(OpMain.this.bubblelogforcat + "======视频 onRewardedVideoAdFailedToLoad ====video_ad_Index==" + OpMain.this.video_ad_Index + " ");
                if (OpMain.video_LoadCount > 0) {
                    OpMain.video_LoadCount--;
                    OpMain.this.loadedvideoindex = -1;
                    OpMain.this.loadingvideoindex = OpMain.this.video_ad_Index;
                    OpMain.this.mRewardedVideoAd.loadAd(OpMain.this.videoarr[OpMain.this.video_ad_Index], OpMain.this.request);
                    if (OpMain.this.video_ad_Index > 0) {
                        OpMain.this.video_ad_Index--;
                    }
                    System.out.println(" bubblecat======视频 video_ad_Index]" + OpMain.this.video_ad_Index);
                } else {
                    System.out.println(OpMain.this.bubblelogforcat + "======视频 onRewardedVideoAdFailedToLoad ====== over ");
                }
            }

            public void onRewardedVideoCompleted() {
            }
        });
        // Each call restarts from unit 4 with a full budget of 8 and sets a new listener on the
        // shared instance.
        this.video_ad_Index = 4;
        this.loadedvideoindex = -1;
        this.loadingvideoindex = this.video_ad_Index;
        video_LoadCount = 8;
        this.mRewardedVideoAd.loadAd(this.videoarr[this.video_ad_Index], this.request);
    }

    public boolean GetIsADLoaded() {
        // runOnUiThread runs the check at once only when already on the UI thread; otherwise the
        // value returned below is the one from before the check.
        this.mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // When no ad is ready, index and budget are reset and a fresh load starts from
                // unit 4.
                if (!OpMain.this.mRewardedVideoAd.isLoaded()) {
                    OpMain.this.video_ad_Index = 4;
                    OpMain.video_LoadCount = 8;
                    OpMain.this.isloaded = false;
                    OpMain.this.loadedvideoindex = -1;
                    OpMain.this.loadingvideoindex = OpMain.this.video_ad_Index;
                    OpMain.this.mRewardedVideoAd.loadAd(OpMain.this.videoarr[OpMain.this.video_ad_Index], OpMain.this.request);
                } else {
                    OpMain.this.isloaded = true;
                }
            }
        });
        return this.isloaded;
    }

    public void onResume() {
        if (this.mRewardedVideoAd != null) {
            this.mRewardedVideoAd.resume(this.mActivity);
        }
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    public void onPause() {
        if (this.mRewardedVideoAd != null) {
            this.mRewardedVideoAd.pause(this.mActivity);
        }
        if (this.adView != null) {
            this.adView.pause();
        }
    }

    public void onDestroy() {
        if (this.mRewardedVideoAd != null) {
            this.mRewardedVideoAd.destroy(this.mActivity);
        }
        if (this.adView != null) {
            this.adView.destroy();
        }
    }

    public static void setOnADListener(MyADListener pMyADListener) {
        mMyADListener = pMyADListener;
    }

    /**
     * Index and budget are reset first, so a load started here when no ad is ready begins at unit
     * 4 with 8 tries.
     */
    public void bofangchaping() {
        System.out.println("bubblecat====== bofangchaping=--------------------------1---------------------------------------------------------");
        this.ins_ad_Index = 4;
        ins_LoadCount = 8;
        if (this.mInterstitialAd == null) {
            System.out.println("bubblecat====== bofangchaping=-------------------------2--------------------------------------------------------");
        } else {
            this.mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    // When no ad is ready nothing is shown on this call; a new load starts
                    // instead, and a later call can show it.
                    if (OpMain.this.mInterstitialAd.isLoaded()) {
                        System.out.println("bubblecat====== bofangchaping=--------------------------3--------------------------------------------------------");
                        OpMain.this.mInterstitialAd.show();
                        return;
                    }

                    System.out.println("bubblecat====== 插屏 本次拉取插屏   ins_ad_Index=" + OpMain.this.ins_ad_Index);
                    OpMain.this.Create_Ins_ads();
                }
            });
        }
    }

    /**
     * Returns false when the rewarded instance is missing. Otherwise a false flag triggers
     * GetIsADLoaded, which may start a reload, and the flag is returned without waiting for it.
     */
    public boolean Checkvideos() {

        if (this.mRewardedVideoAd == null) {
            return false;
        }
        if (!this.isloaded) {
            GetIsADLoaded();
        }

        return this.isloaded;
    }

    /**
     * With the budget set to 5, retries after the post-close reload are limited to 5 unless
     * something refills it first.
     */
    public void bofangshipingjiangli() {
        video_LoadCount = 5;

        if (this.mRewardedVideoAd == null) {
            return;
        }
        this.mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // isloaded is cleared whether or not an ad is shown; a missing ad is not reloaded
                // here, and the next Checkvideos does that.
                if (OpMain.this.mRewardedVideoAd.isLoaded()) {
                    OpMain.this.isloaded = false;
                    OpMain.this.mRewardedVideoAd.show();
                    return;
                }

                OpMain.this.isloaded = false;
            }
        });
    }

    public boolean GetIsAD_ins_Loaded() {

        return true;
    }
}
