/*
 * Scales each pager page vertically by its distance from centre: position 0 gives 1.0, ±0.5 gives
 * 0.925, and ±1 gives 0.85.
 */
package app.purchase;


import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity;

public final class ScaleTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float f) {
        int i = BillingActivity.initialPage;
        view.setScaleY(((1 - Math.abs(f)) * 0.15f) + 0.85f);
    }
}
