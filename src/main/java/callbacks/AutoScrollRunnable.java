/*
 * Advances the premium screen's promo pager one page at a time on the activity's handler, each run
 * scheduling the next.
 */
package callbacks;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity;

/**
 * Auto-scroll of the premium screen's promo pager (action 16): shows the next page, back to the
 * first after the last, and posts itself again. onPause and onDestroy remove it.
 */
public final class AutoScrollRunnable implements Runnable {
    public final int action;
    public final BillingActivity activity;

    public AutoScrollRunnable(int action, BillingActivity billingActivity) {
        this.action = action;
        this.activity = billingActivity;
    }

    @Override
    public final void run() {
        // The index wraps by the page count: with 3 images and pageIndex 2, (2 + 1) % 3 = 0 goes
        // back to the first page. An empty image list would divide by zero, so there must be at
        // least one page.
        activity.binding.vpAds.setCurrentItem((activity.pageIndex + 1) % activity.pageImages.size());
        // It posts this same instance again, so a single removeCallbacks with it stops the loop.
        activity.handler.postDelayed(this, activity.autoScrollDelay);
    }
}
