package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the AdMob SDK (no registry here serves it): an interstitial. */
public class InterstitialAd extends StandInAd {
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored in this stub; the real SDK sends it with the load.
     */
    public void loadAd(AdRequest request) {
        load(adUnitId);
    }

    @Override
    protected void loaded(boolean fill) {
        loaded = fill;
        if (fill) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    @Override
    protected void play() {
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
