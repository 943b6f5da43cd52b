package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK (no registry here serves it): a rewarded video, played to the end. */
public class RewardedVideoAd extends StandInAd<RewardedVideoAdListener> {
    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    @Override
    void play() {
        listener.onLoggingImpression(this);
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }
}
