package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo;

/**
 * BUILD PLACEHOLDER, not the splash screen: SplashActivity.kt is still on the staging list, and the
 * premium screen restarts the app at SplashActivity (BillingActivity.onPurchaseSuccess). Delete this
 * file when SplashActivity.kt is taken off the list (the splash issue).
 */
public class SplashActivity extends androidx.appcompat.app.AppCompatActivity {
}
