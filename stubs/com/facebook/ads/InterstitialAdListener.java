package com.facebook.ads;

/** Stand-in for the Audience Network SDK (no registry here serves it): interstitial callbacks. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
