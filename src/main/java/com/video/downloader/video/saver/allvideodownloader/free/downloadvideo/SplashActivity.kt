package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import locale.LocaleContextHelper
import ui.UiUtils

import config.AppConfig

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope

import com.google.firebase.analytics.FirebaseAnalytics
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.Utils.MyApplication

import androidx.appcompat.app.AppCompatActivity

import billing.PurchaseManager

import app.measurement.AdManager
import billing.SplashBillingStateListener

import app.actions.RemoteConfigFlow
import app.actions.SplashConfigLoader
import app.actions.SplashDataLoader
import app.actions.SplashNavigator
import app.ads.listeners.BannerAdListener

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView

import ui.animation.AnimatorUpdateHandler

import viewmodel.PurchaseViewModel

import listeners.ClickHandler

import billing.SplashPurchasesListener

import com.google.android.ump.ConsentInformation
import com.android.billingclient.api.BillingClient

import com.android.billingclient.api.PendingPurchasesParams

import kotlinx.coroutines.launch

import bindings.SplashLayoutBinding

import androidx.cardview.widget.CardView

import app.actions.RemoteConfigInitCoroutine

import kotlinx.coroutines.CoroutineScope

/**
 * This is the entry screen. It applies the locale wrapper, refreshes consent, loops a progress
 * animation and waits for the start button.
 */
class SplashActivity : AppCompatActivity() {

    lateinit var binding: SplashLayoutBinding

    val viewModel: PurchaseViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras
        }, factoryProducer = {
            defaultViewModelProviderFactory
        })


    var purchaseManager: PurchaseManager? = null
    val productId = "buy_one_time"


    lateinit var adManager: AdManager


    lateinit var consentInformation: ConsentInformation

    /** The Play Billing client of the purchase check at start. */
    lateinit var billingClient: BillingClient

    /** The interstitial manager, under the name the splash's ad steps read. */
    @JvmField var myInterstitialAd: AdManager? = null

    val remoteConfigManager = RemoteConfigManager()

    val startupManager = StartupManager()

    override fun attachBaseContext(base: Context) {
        // The locale-wrapped context must be attached here, before onCreate, so every resource
        // this activity reads uses that locale.
        super.attachBaseContext(LocaleContextHelper.wrap(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UiUtils.applyInsets(binding.main)

        val app = application as MyApplication
        adManager = app.getAdManager()
        myInterstitialAd = adManager

        FirebaseAnalytics.getInstance(this)

        UiUtils.animateText(binding.versionText)

        val params = BillingClient.newBuilder(this).apply {
            setListener(SplashPurchasesListener(29))
            enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        }.build()
        billingClient = params
        // Consent status is refreshed every time this activity is created.
        billingClient.startConnection(SplashBillingStateListener(3, this@SplashActivity))

        // Progress animation logic
        val progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 1500  // 1.5 seconds for full loop
            repeatCount = ValueAnimator.INFINITE  // Infinite loop
            repeatMode = ValueAnimator.RESTART
            addUpdateListener(AnimatorUpdateHandler(6, this@SplashActivity))
        }
        progressAnimator.start()
        // Cancelled with the screen, so it neither runs on nor holds the destroyed activity.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) progressAnimator.cancel() })

        // Start button click listener
        binding.startButton.setOnClickListener(ClickHandler(7, this@SplashActivity))
    }

    /**
     * This requires onCreate to have run, because binding is read here when the user has not
     * purchased.
     */
    fun loadSplashData() {
        // Skip data loading if user has already purchased premium
        if (AppConfig.isPurchased) {
            navigateToMain()
            return
        }
        UiUtils.showAdPlaceholder(binding.adContainer)
        // Different logic based on user type
        if (AppConfig.isNewUser) {
            // New users load config and returning users load splash data. Both run on
            // lifecycleScope, so they are tied to this activity's lifecycle.
            lifecycleScope.launch { SplashConfigLoader(this@SplashActivity).invoke() }
        } else {
            lifecycleScope.launch { SplashDataLoader(this@SplashActivity).invoke() }
        }
    }

    fun navigateToMain() {
        // Navigation is launched on lifecycleScope rather than run inline, so it is bound to this
        // activity's lifecycle.
        lifecycleScope.launch { SplashNavigator(this@SplashActivity).invoke() }
    }

    /** The purchased user's way on: no consent and no ads start-up, the splash UI step runs at once. */
    fun proceedToHome() {
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = RemoteConfigInitCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    // The start steps name the same steps as above under these names.
    fun navigateToAds() = loadSplashData()

    fun navigateNext() = navigateToMain()

    fun openNextScreen() = navigateToMain()

    companion object {
        const val DEFAULT_VALUE = 0
        const val defaultValue = DEFAULT_VALUE
        const val INITIAL_STATE = DEFAULT_VALUE

        @JvmStatic
        fun applyPurchaseState(activity: SplashActivity, isPurchased: Boolean) = continueToMainApp(activity, isPurchased)

        @JvmStatic
        fun loadBanner(activity: SplashActivity, bannerCard: CardView) = showBannerAd(activity, bannerCard)

        // Continues to the main app with the given purchase status
        @JvmStatic
        fun continueToMainApp(activity: SplashActivity, isPurchased: Boolean) {
            // Save the purchase status
            AppConfig.isPurchased = isPurchased

            Log.d("SplashFlow", "continueToMainApp: isPurchased = $isPurchased")

            activity.lifecycleScope.launch {
                RemoteConfigFlow(
                    activity = activity,
                    isFromPurchase = isPurchased
                )
            }
        }

        @JvmStatic
        fun showBannerAd(activity: SplashActivity, adContainer: ViewGroup) {
            // Check if user has purchased premium
            if (AppConfig.isPurchased) {
                UiUtils.hide(adContainer)
                return
            }

            val adUnitId = AppConfig.bannerAdUnitId

            // Check if ad unit ID is available
            if (adUnitId.isEmpty()) {
                UiUtils.hide(adContainer)
                return
            }

            // Create the banner ad view
            val adView: BaseAdView = AdView(adContainer.context).apply {
                this.adUnitId = adUnitId

                // Set the adSize for the ad view
                val displayMetrics = activity.resources.displayMetrics
                // Use the container width once it is laid out, else the screen width
                val adWidth = adContainer.width.takeIf { it > 0 } ?: displayMetrics.widthPixels
                this.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    activity,
                    (adWidth / displayMetrics.density).toInt()
                )
                adContainer.addView(this)
            }

            // Create an ad request
            val adRequest = AdRequest.Builder().build()

            // Start loading the ad
            adView.loadAd(adRequest)

            adView.adListener = BannerAdListener(2, adContainer, activity)
        }

    }

}
