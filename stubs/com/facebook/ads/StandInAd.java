package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

/**
 * Stand-in for the Audience Network SDK (no registry here serves it): the loading that both kinds
 * of ad share. A load fills only when the placement id is listed in the system property ads.fill.
 * Callbacks are posted to the main Looper.
 */
public abstract class StandInAd<L extends AdListener> implements Ad {
    final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    L listener;
    boolean loaded;

    StandInAd(String placementId) {
        this.placementId = placementId;
    }

    /** A load's settings, built in place. */
    public class LoadAdConfig {
        public LoadAdConfig withAdListener(L adListener) {
            listener = adListener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        boolean fill = Arrays.asList(System.getProperty("ads.fill", "").split(",")).contains(placementId);
        main.post(() -> {
            if (listener == null) {
                return;
            }
            loaded = fill;
            if (fill) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError("No fill"));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows a loaded ad once; does nothing when none is loaded. */
    public void show() {
        if (loaded) {
            loaded = false;
            main.post(this::play);
        }
    }

    /** Releases the ad: a load still under way calls back no more. */
    public void destroy() {
        listener = null;
        loaded = false;
    }

    abstract void play();
}
