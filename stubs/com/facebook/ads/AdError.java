package com.facebook.ads;

/** Stand-in for the Audience Network SDK (no registry here serves it): why a load failed. */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
