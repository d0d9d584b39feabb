/*
 * Builds and runs the app's main screen: onCreate inflates one layout, looks up its views by id
 * (failing at once if any is absent), and groups them into CategoriesBinding, NavViewBinding and
 * the binding field. It then sets up a non-cancelable full-screen loading dialog with a looping
 * animator, gives each clickable view a listener with its own numeric code, observes three
 * view-model streams, registers a back-press callback and starts work on an IO thread.
 * injectActivity must run first because it calls super.onCreate and prepares the Hilt saved-state
 * holder. On destroy the dialog is dismissed before super.onDestroy runs and the holder is
 * cleared.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import activity.ContextReadyListener
import adcallbacks.NativeVideoCallbacks
import app.measurement.AdManager
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import ui.animation.AnimatorUpdateHandler
import backpress.MainBackPressedCallback
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.Fb
import com.google.android.gms.internal.ads.fd
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.Utils.MyApplication
import config.AppConfig
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import bindings.DownloadActivityBinding
import inject.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.actions.MainActivityCallback
import app.actions.MainCallbackAction
import app.actions.MainClickListener
import app.actions.MainMenuClickListener
import app.actions.MainStartFlow
import app.actions.SwitchObserver
import tasks.LoadingTextUpdater
import locale.LocaleContextHelper
import ui.UiUtils
import viewmodel.MainViewModel
import views.CategoriesBinding
import databinding.MainLayoutBinding as NavViewBinding

/**
 * Hilt entry-point activity: generatedComponent() delegates to a lazily created
 * ActivityComponentManager, and the view-model factory below is routed through Hilt's activity
 * factory.
 */
class MainActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Set in injectActivity only when the application is a GeneratedComponentManager, and cleared
     * in releaseAppHolder; it stays null otherwise, so the clear is skipped.
     */
    var appHolder: SavedStateHandleHolder? = null
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    lateinit var binding: fd
    lateinit var loadingDialog: Dialog
    @JvmField var nativeAdBinding: DownloadActivityBinding? = null
    lateinit var adView: AdView
    lateinit var myInterstitialAd: AdManager
    lateinit var appComponent: AppComponent
    /**
     * Null until onCreate fills it with three string resources.
     */
    var categories: List<String>? = null
    /**
     * Monitor for getComponentManager only; it guards creation of componentManager and nothing
     * else.
     */
    private val lock = Any()
    var injected = false
    val viewModel: MainViewModel by viewModels()
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread after the
     * current main-thread work finishes.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    init {
        // Registered in the initializer so the listener exists before super.onCreate (called from
        // injectActivity) dispatches context-available callbacks.
        addOnContextAvailableListener(ContextReadyListener(this, 2))
    }
    /** The native-ad actions (MainNativeAdLoader, NativeAdAttach) call bindNativeAd by these names. */
    fun populateNativeAd(nativeAd: Fb, adBinding: DownloadActivityBinding) = bindNativeAd(nativeAd, adBinding)
    fun populateAdView(nativeAd: Fb, adBinding: DownloadActivityBinding) = bindNativeAd(nativeAd, adBinding)

    /**
     * Fills a native-ad layout from nativeAd and hides sideNav and the ad loading layout first, so
     * the ad content replaces the placeholder.
     */
    fun bindNativeAd(nativeAd: Fb, adBinding: DownloadActivityBinding) {
        val adView = adBinding.root as NativeAdView
        (binding.E as NavViewBinding).sideNav.visibility = View.GONE
        (adBinding.adLoadingLayout as LinearLayout).visibility = View.GONE

        // Set media view
        val mediaView = adBinding.adMedia as MediaView
        // Every asset view is assigned to its role on adView before setNativeAd is called at the
        // end, so the views are registered when the ad is attached.
        adView.mediaView = mediaView

        // Map other views
        val headlineView = adBinding.adHeadline as TextView
        adView.headlineView = headlineView

        val bodyView = adBinding.adBody as TextView
        adView.bodyView = bodyView

        val callToActionView = adBinding.adCallToAction as AppCompatButton
        adView.callToActionView = callToActionView

        val iconView = adBinding.adIcon as ImageView
        adView.iconView = iconView

        // Set content for views
        headlineView.text = nativeAd.b()
        // g() is read again further down for video handling; media content is set only when it is
        // non-null, otherwise the media view keeps what it had.
        nativeAd.g()?.let { mediaView.setMediaContent(it) }

        // INVISIBLE rather than GONE keeps the view's space, so a missing body or call-to-action
        // does not shift the rest of the layout; when a() is non-null its text is shown and the
        // view made visible again, because the binding may be reused.
        if (nativeAd.a() == null) {
            bodyView.visibility = View.INVISIBLE
        } else {
            bodyView.visibility = View.VISIBLE
            bodyView.text = nativeAd.a()
        }

        if (nativeAd.f() == null) {
            callToActionView.visibility = View.INVISIBLE
        } else {
            callToActionView.visibility = View.VISIBLE
            callToActionView.text = nativeAd.f()
        }

        // The icon's C value is cast to Drawable?; a null icon hides the image view, otherwise the
        // drawable is set and then the view is shown.
        val icon = nativeAd.c
        if (icon == null) {
            iconView.visibility = View.INVISIBLE
        } else {
            iconView.setImageDrawable(icon.C as Drawable?)
            iconView.visibility = View.VISIBLE
        }

        // Associate the ad view with the ad object
        adView.setNativeAd(nativeAd)

        // Handle video content if present
        nativeAd.g()?.let { mediaContent ->
            mediaContent.getVideoController()?.let { if (mediaContent.hasVideoContent()) it.E(NativeVideoCallbacks(4)) }
        }
    }

    /**
     * Every resource lookup made by this activity, including the getString calls in onCreate, goes
     * through the context that LocaleContextHelper.wrap returns.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleContextHelper.wrap(base))
    }

    /**
     * Calls super.onCreate, so it must come before any view work in onCreate; it then stores the
     * Hilt saved-state holder in appHolder and gives it default creation extras only when the
     * holder reports itself invalid.
     */
    fun injectActivity(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guard: when the application is not a Hilt component manager, no holder is fetched and
        // appHolder stays null.
        if (application is GeneratedComponentManager<*>) {
            val holder = getComponentManager().savedStateHandleHolder
            appHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * Delegates to the same lazily created manager, so the first call from either path builds it.
     */
    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    /**
     * viewModels() without its own factory uses this property, so viewModel is created through
     * Hilt's activity factory with the superclass factory as fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Order matters: injectActivity (super.onCreate) first, then inflation and binding,
     * setContentView, and only then listeners and observers that read binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectActivity(savedInstanceState)
        // Inflated without a parent and not attached, so the root is detached until setContentView
        // below.
        val inflate = layoutInflater.inflate(2131558434, null, false)
        // Each requireView call throws if the id is missing under its parent, so a layout mismatch
        // fails here in onCreate rather than later in a click handler.
        val drawerLayout = requireView(inflate, 2131362048) as DrawerLayout
        val findChildViewById = requireView(inflate, 2131362191)
        requireView(findChildViewById, 2131361898) as ImageView
        requireView(findChildViewById, 2131361899) as ImageView
        requireView(findChildViewById, 2131361900) as ImageView
        requireView(findChildViewById, 2131361901) as ImageView
        val categoryAnime = requireView(findChildViewById, 2131362006) as ConstraintLayout
        requireView(findChildViewById, 2131362008) as MaterialCardView
        val categoryComedy = requireView(findChildViewById, 2131362009) as ConstraintLayout
        requireView(findChildViewById, 2131362010) as MaterialCardView
        val closeCategory = requireView(findChildViewById, 2131362037)
        val moreComing = requireView(findChildViewById, 2131362038)
        val noInternetLayout = requireView(findChildViewById, 2131362039)
        requireView(findChildViewById, 2131362170) as ImageView
        requireView(findChildViewById, 2131362172) as ImageView
        requireView(findChildViewById, 2131362173) as ImageView
        requireView(findChildViewById, 2131362174) as ImageView
        requireView(findChildViewById, 2131362175) as ImageView
        requireView(findChildViewById, 2131362187) as ImageView
        requireView(findChildViewById, 2131362204) as ImageView
        val progressbar = requireView(findChildViewById, 2131362220) as ConstraintLayout
        val progressbarAnime = requireView(findChildViewById, 2131362225) as ConstraintLayout
        val progressbarComedy = requireView(findChildViewById, 2131362226) as ConstraintLayout
        val progressbarFunny = requireView(findChildViewById, 2131362227) as ConstraintLayout
        val progressbarTrending = requireView(findChildViewById, 2131362228) as ConstraintLayout
        requireView(findChildViewById, 2131362230) as ConstraintLayout
        requireView(findChildViewById, 2131362263) as MaterialCardView
        val scrollView2 = requireView(findChildViewById, 2131362333) as ImageView
        requireView(findChildViewById, 2131362334) as ConstraintLayout
        requireView(findChildViewById, 2131362335) as NestedScrollView
        requireView(findChildViewById, 2131362441) as ConstraintLayout
        requireView(findChildViewById, 2131362442) as TextView
        val shimmerViewContainer = requireView(findChildViewById, 2131362446) as ShimmerFrameLayout
        requireView(findChildViewById, 2131362515) as TextView
        requireView(findChildViewById, 2131362556) as TextView
        requireView(findChildViewById, 2131362565) as TextView
        requireView(findChildViewById, 2131362572) as TextView
        requireView(findChildViewById, 2131362580) as TextView
        requireView(findChildViewById, 2131362581) as TextView
        requireView(findChildViewById, 2131362583) as TextView
        requireView(findChildViewById, 2131362585) as TextView
        requireView(findChildViewById, 2131362588) as TextView
        val trendingText = requireView(findChildViewById, 2131362614)
        val navMenuNav = findChildViewById as ConstraintLayout
        // Groups the category-area views found under findChildViewById; later code reaches them
        // only through binding.C.
        val drawerLayoutBinding = CategoriesBinding(categoryAnime, categoryComedy, closeCategory, moreComing, noInternetLayout, progressbar, progressbarAnime, progressbarComedy, progressbarFunny, progressbarTrending,
            scrollView2, shimmerViewContainer, trendingText
        )
        val constraintLayout = inflate as ConstraintLayout
        val viewById = requireView(inflate, 2131362257)
        val apiStatus = requireView(viewById, 2131361796) as TextView
        requireView(viewById, 2131361846) as ConstraintLayout
        val daesStatus = requireView(viewById, 2131361872) as FrameLayout
        val daesStatusHead = requireView(viewById, 2131361913) as FrameLayout
        val downloadL = requireView(viewById, 2131361945) as LinearLayout
        requireView(viewById, 2131361981) as ConstraintLayout
        requireView(viewById, 2131361995) as MaterialCardView
        requireView(viewById, 2131361996) as TextView
        requireView(viewById, 2131361997) as ConstraintLayout
        val downloadLayout = requireView(viewById, 2131362004) as ConstraintLayout
        val downloadLayoutCategory = requireView(viewById, 2131362005) as ConstraintLayout
        val mark404TextView = requireView(viewById, 2131362011) as ConstraintLayout
        val menuStatus = requireView(viewById, 2131362012) as ConstraintLayout
        val menuStatusHead = requireView(viewById, 2131362013) as ConstraintLayout
        val menuStatusText = requireView(viewById, 2131362134) as FrameLayout
        requireView(viewById, 2131362143) as LottieAnimationView
        val favMenu = requireView(viewById, 2131362169) as ImageView
        val profileIcon = requireView(viewById, 2131362170) as ImageView
        val shareMenu = requireView(viewById, 2131362176) as ImageView
        val shareMenuHead = requireView(viewById, 2131362171) as ImageView
        val shuf = requireView(viewById, 2131362177) as ImageView
        requireView(viewById, 2131362199) as ImageView
        requireView(viewById, 2131362202) as ImageView
        requireView(viewById, 2131362209) as ImageView
        requireView(viewById, 2131362210) as ImageView
        requireView(viewById, 2131362211) as ImageView
        requireView(viewById, 2131362214) as TextView
        requireView(viewById, 2131362215) as TextView
        requireView(viewById, 2131362242) as LinearLayout
        val sideNav = requireView(viewById, 2131362246) as LinearLayout
        val sideNavContainer = requireView(viewById, 2131362322) as FrameLayout
        val sidebarContainer = requireView(viewById, 2131362393) as ConstraintLayout
        requireView(viewById, 2131362427) as ConstraintLayout
        val socialView = requireView(viewById, 2131362524)
        requireView(viewById, 2131362554) as TextView
        requireView(viewById, 2131362559) as TextView
        val usernameEditText = requireView(viewById, 2131362569) as EditText
        val videoDownloadText = requireView(viewById, 2131362586) as TextView
        requireView(viewById, 2131362589) as TextView
        requireView(viewById, 2131362595) as TextView
        requireView(viewById, 2131362596) as TextView
        requireView(viewById, 2131362597) as TextView
        requireView(viewById, 2131362604) as LinearLayout
        val videoTitle = requireView(viewById, 2131362605) as TextView
        val viewView = requireView(viewById, 2131362615)
        viewById as ConstraintLayout
        // Groups the views found under viewById; bindNativeAd, openCategory and the listeners
        // reach them through binding.E.
        val navViewBinding = NavViewBinding(
            apiStatus, daesStatus, daesStatusHead, downloadL, downloadLayout, downloadLayoutCategory, mark404TextView, menuStatus, menuStatusHead, menuStatusText,
            favMenu, profileIcon, shareMenu, shareMenuHead, shuf, sideNav, sideNavContainer, sidebarContainer, socialView, usernameEditText,
            videoDownloadText, videoTitle, viewView
        )
        val viewById2 = requireView(inflate, 2131362325) as NavigationView
        // Later code casts binding.C, binding.D and binding.E to CategoriesBinding,
        // ConstraintLayout and NavViewBinding, so the values passed here must keep those types or
        // those casts throw ClassCastException.
        binding = fd(constraintLayout, drawerLayout, drawerLayoutBinding, constraintLayout, navViewBinding
        )

        // Set content view
        setContentView(constraintLayout)

        // Throws ClassCastException if the application is not MyApplication.
        myInterstitialAd = (application as MyApplication).getAdManager()

        val root = binding.D as ConstraintLayout
        // Applied to binding.D, the inflated root, after it has become the content view.
        UiUtils.applyInsets(root)

        // Initialize loading dialog
        loadingDialog = Dialog(this)
        // Inflated without a parent, so layout params come from the window settings below rather
        // than from the dialog layout's root.
        val dialogView = layoutInflater.inflate(2131558462, null)
        loadingDialog.setContentView(dialogView)
        // Set cancelable to false
        loadingDialog.setCancelable(false)
        // Match-parent size and a transparent background let the dialog's own layout cover the
        // whole screen; with setCancelable(false), back presses and outside taps do not close it,
        // and only the dismiss in onDestroy does.
        loadingDialog.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Counts 0 to 100 every 1500 ms and restarts forever; with the default
        // accelerate-decelerate interpolator, for example, the value is 50 at 750 ms.
        // AnimatorUpdateHandler receives each update together with this activity.
        ValueAnimator.ofInt(0, 100).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener(AnimatorUpdateHandler(5, this@MainActivity))
            start()
            // Cancelled with the screen, so it neither runs on nor holds the destroyed activity.
            lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) cancel() })
        }
        // Filled after attachBaseContext, so the three strings come from the wrapped context's
        // resources.
        categories = listOf(
            getString(2131951839),
            getString(2131951840),
            getString(2131951841)
        )

        val loadingText = dialogView.findViewById<TextView>(2131362553)
        // Posted rather than run directly, so LoadingTextUpdater first runs after onCreate
        // returns, on the main thread.
        mainHandler.post(LoadingTextUpdater(21, this, loadingText))

        val navBinding = binding.E as NavViewBinding
        UiUtils.styleText(navBinding.videoDownloadText)
        // MainClickListener codes 0 to 14 are each used exactly once across this block and the
        // category block below, so every view maps to a distinct code.
        navBinding.shuf.setOnClickListener(MainClickListener(this, 5))
        navBinding.favMenu.setOnClickListener(MainClickListener(this, 12))
        navBinding.shareMenuHead.setOnClickListener(MainClickListener(this, 13))
        navBinding.profileIcon.setOnClickListener(MainClickListener(this, 14))
        navBinding.videoTitle.isSelected = true
        navBinding.apiStatus.setOnClickListener(MainClickListener(this, 0))
        navBinding.shareMenu.setOnClickListener(MainClickListener(this, 1))

        val cataegoriesLayout = binding.C as CategoriesBinding
        // Purchased users never see the shimmer container; its click listener is still attached
        // below.
        if (AppConfig.isPurchased)
            UiUtils.hide(cataegoriesLayout.shimmerViewContainer)
        cataegoriesLayout.scrollView2.setOnClickListener(MainClickListener(this, 2))
        cataegoriesLayout.shimmerViewContainer.setOnClickListener(MainClickListener(this, 3))
        cataegoriesLayout.categoryComedy.setOnClickListener(MainClickListener(this, 4))
        cataegoriesLayout.categoryAnime.setOnClickListener(MainClickListener(this, 6))
        cataegoriesLayout.progressbarComedy.setOnClickListener(MainClickListener(this, 7))
        cataegoriesLayout.progressbarFunny.setOnClickListener(MainClickListener(this, 8))
        cataegoriesLayout.progressbarTrending.setOnClickListener(MainClickListener(this, 9))
        cataegoriesLayout.noInternetLayout.setOnClickListener(MainClickListener(this, 10))
        cataegoriesLayout.moreComing.setOnClickListener(MainClickListener(this, 11))

        val navL = binding.E as NavViewBinding
        // Purchased users lose the downloadL entry, though it still receives MainMenuClickListener
        // code 5.
        if (AppConfig.isPurchased)
            navL.downloadL.visibility = View.GONE
        // MainMenuClickListener codes 0 to 5 go to six menu views, each also given navL so the
        // handler can reach the same NavViewBinding.
        navL.mark404TextView.setOnClickListener(MainMenuClickListener(this, navL, 0))
        navL.downloadLayoutCategory.setOnClickListener(MainMenuClickListener(this, navL, 1))
        navL.menuStatusHead.setOnClickListener(MainMenuClickListener(this, navL, 2))
        navL.downloadLayout.setOnClickListener(MainMenuClickListener(this, navL, 3))
        navL.menuStatus.setOnClickListener(MainMenuClickListener(this, navL, 4))
        navL.downloadL.setOnClickListener(MainMenuClickListener(this, navL, 5))

        // Observe view model state
        viewModel.loading.observe(this, SwitchObserver(1, MainActivityCallback(this, 0)))
        // Tied to this activity's lifecycle, these observers get updates only while it is at least
        // STARTED and are removed on destroy; codes 0, 1 and 2 pass through MainActivityCallback.
        viewModel.videoPath.observe(this, SwitchObserver(1, MainActivityCallback(this, 1)))
        viewModel.fetchError.observe(this, SwitchObserver(1, MainActivityCallback(this, 2)))

        // Registered with this as lifecycle owner, so the callback is active only while the
        // activity is at least STARTED and is removed on destroy.
        onBackPressedDispatcher.addCallback(this, MainBackPressedCallback(this, 4))
        // Runs on a Dispatchers.IO thread, not the main thread; lifecycleScope cancels the
        // coroutine on destroy, but a blocking call already running is not interrupted.
        lifecycleScope.launch(Dispatchers.IO) { MainStartFlow(this@MainActivity) }

    }

    /**
     * The error message resolves the id to its resource name, so the exception names the missing
     * view; getResourceName can itself throw Resources.NotFoundException for an id unknown to the
     * resources.
     */
    private fun requireView(parent: View, id: Int): View {
        return ViewBindings.findChildViewById(parent, id)
            ?: throw NullPointerException("Missing required view with ID: ${parent.resources.getResourceName(id)}")
    }
    /**
     * Dismissing a dialog that is still showing before the activity goes away keeps the window
     * from outliving it; the dialog is non-cancelable, so this is where it closes.
     */
    override fun onDestroy() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        releaseAppHolder()
    }
    /**
     * Runs super.onDestroy first and clears the Hilt holder afterwards; appHolder is null when
     * injectActivity found no Hilt application, and then the clear is skipped.
     */
    fun releaseAppHolder() {
        super.onDestroy()
        appHolder?.clear()
    }
    /**
     * Double-checked locking: the unlocked check skips the monitor once the manager exists, and
     * the second check inside the lock stops two threads that both saw null from creating two
     * managers.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    /**
     * Two paths: a free user with relatedTitle true gets the sidebar shown and an interstitial
     * requested, with category handed to MainCallbackAction; any other case starts
     * CategoryActivity directly.
     */
    fun openCategory(category: String, relatedTitle: Boolean) {
        // Example: isPurchased false and relatedTitle false skips this block and opens the
        // category at once; isPurchased true always skips it, whatever relatedTitle is.
        if (!AppConfig.isPurchased && relatedTitle) {
            UiUtils.show((binding.E as NavViewBinding).sidebarContainer)
            val adUnitId = AppConfig.interstitialAdUnitId
            AdManager
                .loadInterstitial(applicationContext, adUnitId, MainCallbackAction(this, category, 0))
            return
        }
        // CategoryActivity receives the category string under the "key_name" extra.
        val intent = Intent(this@MainActivity, CategoryActivity::class.java)
        intent.putExtra("key_name", category)
        startActivity(intent)
    }
    companion object {
        /**
         * All four constants share this single value 0.
         */
        const val DEFAULT_STATE = 0
        // The names the actions read it under (a class-init read only).
        const val DEFAULT_TAB = DEFAULT_STATE
        const val REQUEST_CODE = DEFAULT_STATE
        const val classInit = DEFAULT_STATE
        @JvmStatic
        fun disableViewTemporarily(activity: MainActivity, view: View) {
            // Disables the view at once and posts a re-enable 2000 ms later on the view's own
            // queue; a second call within that window posts another re-enable, so the view becomes
            // enabled when the first one fires.
            view.isEnabled = false
            view.postDelayed({ view.isEnabled = true }, 2000)
        }
    }
}
