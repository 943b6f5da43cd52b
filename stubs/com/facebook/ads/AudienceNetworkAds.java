package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK (no registry here serves it): the SDK's entry point. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
