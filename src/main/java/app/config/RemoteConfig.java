/*
 * Immutable bundle of project identifiers and keys, an Installation, a version string and integer
 * flags. Every field is public, final and copied straight from its constructor argument without
 * checks, so nulls pass through as given.
 */
package app.config;

import app.firebase.installation.Installation;

public final class RemoteConfig {

    public final String appId;

    public final String apiKey;

    public final String projectId;

    public final String storageBucket;

    public final Installation installer;

    public final String senderId;

    public final String region;

    public final String version;

    public final int flags;

    /**
     * Arguments follow the field order; because eight of them are Strings, swapping two still
     * compiles.
     */
    public RemoteConfig(
            String appId,
            String apiKey,
            String projectId,
            String storageBucket,
            Installation installer,
            String senderId,
            String region,
            String version,
            int flags) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.projectId = projectId;
        this.storageBucket = storageBucket;
        this.installer = installer;
        this.senderId = senderId;
        this.region = region;
        this.version = version;
        this.flags = flags;
    }
}
