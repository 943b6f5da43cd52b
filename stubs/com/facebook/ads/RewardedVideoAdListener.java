package com.facebook.ads;

/** Stand-in for the Audience Network SDK (no registry here serves it): rewarded video callbacks. */
public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
