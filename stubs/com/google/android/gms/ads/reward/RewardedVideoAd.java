package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAd;

/** Stand-in for the AdMob SDK (no registry here serves it): a rewarded video, played to the end. */
public class RewardedVideoAd extends StandInAd {
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the request, which the real SDK sends with the load.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        load(adUnitId);
    }

    @Override
    protected void loaded(boolean fill) {
        if (listener == null) {
            return;
        }
        loaded = fill;
        if (fill) {
            listener.onRewardedVideoAdLoaded();
        } else {
            listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    @Override
    protected void play() {
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoCompleted();
        listener.onRewarded(new RewardItem());
        listener.onRewardedVideoAdClosed();
    }

    /**
     * Empty here; the real SDK resumes the video.
     */
    public void resume(Context context) {
    }

    public void pause(Context context) {
    }

    /** Drops the listener and any loaded video. */
    public void destroy(Context context) {
        listener = null;
        loaded = false;
    }
}
