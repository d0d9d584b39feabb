// Stand-in for the UMP consent SDK's ConsentRequestParameters (no registry serves the SDK): the app sets none.
package com.google.android.ump;

public final class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    /**
     * Unlike the UMP SDK's Builder, this one has no setters.
     */
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
