package com.facebook.ads;

/** Stand-in for the Audience Network SDK (no registry here serves it): an ad, as its callbacks name it. */
public interface Ad {
}
