package com.google.android.gms.ads.reward;

/** Stand-in for the AdMob SDK (no registry here serves it): the reward that a watched video earns. */
public class RewardItem {
}
