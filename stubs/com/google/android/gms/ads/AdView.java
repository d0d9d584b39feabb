// Stand-in for the Google Mobile Ads SDK's AdView (no registry serves the SDK): the banner view.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
