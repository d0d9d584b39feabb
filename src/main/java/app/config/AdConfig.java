/*
 * Immutable value holder grouping an expiry time, an AdUnit, its AdLoader, a minimum and maximum
 * ratio and an integer priority; every field is public, final and set once by the constructor.
 */
package app.config;

import app.loading.AdLoader;

import app.units.AdUnit;

public final class AdConfig {

    public final long expiryTime;

    public final AdUnit adUnit;

    public final AdLoader loader;

    public final double minRatio;

    public final double maxRatio;

    public final int priority;

    public AdConfig(long expiryTime, AdUnit adUnit, AdLoader loader, double minRatio, double maxRatio, int priority) {
        this.expiryTime = expiryTime;
        this.adUnit = adUnit;
        this.loader = loader;
        this.minRatio = minRatio;
        this.maxRatio = maxRatio;
        this.priority = priority;
    }
}
