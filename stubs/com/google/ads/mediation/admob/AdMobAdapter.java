// Stand-in for the Google Mobile Ads SDK's AdMobAdapter (no registry serves the SDK): names the network whose extras
// a request carries.
package com.google.ads.mediation.admob;

/**
 * Empty in this stub, unlike the SDK, where this is the AdMob mediation adapter class.
 */
public final class AdMobAdapter {
}
