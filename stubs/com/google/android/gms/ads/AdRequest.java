package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for the AdMob SDK (no registry here serves it): an ad request, which the stand-in network doesn't read. */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
