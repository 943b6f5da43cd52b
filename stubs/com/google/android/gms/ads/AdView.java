package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK (no registry here serves it): a banner, which OpMain keeps but never creates. */
public class AdView {
    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
