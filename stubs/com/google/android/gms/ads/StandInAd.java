package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

/**
 * Stand-in for the AdMob SDK (no registry here serves it): the loading and showing that both kinds
 * of ad share. A load fills only when the unit id is listed in the system property ads.fill.
 * Callbacks are posted to the main Looper.
 */
public abstract class StandInAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    protected boolean loaded;

    protected void load(String adUnitId) {
        boolean fill = Arrays.asList(System.getProperty("ads.fill", "").split(",")).contains(adUnitId);
        main.post(() -> loaded(fill));
    }

    /** Takes a load's answer: filled or not. */
    protected abstract void loaded(boolean fill);

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows a loaded ad once; does nothing when none is loaded. */
    public void show() {
        if (loaded) {
            loaded = false;
            main.post(this::play);
        }
    }

    protected abstract void play();
}
