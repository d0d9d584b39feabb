package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads SDK's app-event listener stub class; reading B only loads the class. */
public final class V5_2 {
    public static int B;
}
