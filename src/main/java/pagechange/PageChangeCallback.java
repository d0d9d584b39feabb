/*
 * Registered on the premium screen's pager, it copies each newly selected page position into
 * BillingActivity.pageIndex.
 */
package pagechange;

import androidx.viewpager2.widget.ViewPager2;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity;

/** Keeps the premium screen's pageIndex on the promo page shown (action 2), for the auto-scroll. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int action;
    public final BillingActivity activity;

    public PageChangeCallback(int action, BillingActivity billingActivity) {
        this.action = action;
        this.activity = billingActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        // This runs for swipes and programmatic page changes alike, so after the auto-scroll sets
        // a page, pageIndex already matches it.
        this.activity.pageIndex = position;
    }
}
