package com.facebook.ads;

/** Stand-in for the Audience Network SDK (no registry here serves it): the callbacks of every kind of ad. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
