// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (no registry serves the SDK).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
