package callbacks;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity;

/**
 * Auto-scroll of the premium screen's promo pager (action 16): shows the next page, back to the
 * first after the last, and posts itself again. onPause and onDestroy remove it.
 */
public final class AutoScrollRunnable implements Runnable {
    public final int action;
    public final BillingActivity activity;

    public AutoScrollRunnable(int i, BillingActivity billingActivity) {
        this.action = i;
        this.activity = billingActivity;
    }

    @Override
    public final void run() {
        BillingActivity billingActivity = this.activity;
        billingActivity.binding.vpAds.setCurrentItem((billingActivity.pageIndex + 1) % billingActivity.pageImages.size());
        billingActivity.handler.postDelayed(this, billingActivity.autoScrollDelay);
    }
}
