// Stand-in for the Google Mobile Ads SDK's LoadAdError (no registry serves the SDK).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
