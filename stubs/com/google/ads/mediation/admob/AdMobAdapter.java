package com.google.ads.mediation.admob;

/** Stand-in for the AdMob SDK (no registry here serves it): a class token for request extras. */
public final class AdMobAdapter {
}
