package com.facebook.ads;

/** Stand-in for the Audience Network SDK (no registry here serves it): it serves no real ads, so a test device changes nothing. */
public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
