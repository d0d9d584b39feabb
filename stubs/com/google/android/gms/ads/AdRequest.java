// Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder (no registry serves the SDK): the stand-in
// serves every request alike, so the extras are taken and not kept.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
