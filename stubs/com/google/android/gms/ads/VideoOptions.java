package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's video options of a native ad request; nothing reads them here. */
public final class VideoOptions {
}
