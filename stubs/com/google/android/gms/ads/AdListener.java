package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK (no registry here serves it): interstitial callbacks, each empty until overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
