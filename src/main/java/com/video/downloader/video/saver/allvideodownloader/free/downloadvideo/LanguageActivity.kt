/*
 * Lets the user pick one of fifteen languages from a list, then moves on to MainActivity, with a
 * native ad on the way when the flags and network allow it. onCreate runs in this order: it looks
 * up every required child view and builds the binding, reads the saved selection from preferences,
 * and hands the list, selection and a LanguageSelectCallback to LanguageAdapter. It then wires the
 * done button and back press to action objects and passes the ad actions to x_2.k. Those actions
 * work on this activity through its public fields. They place the ad with showNativeAd, which
 * inflates its own layout into a given container, or with bindNativeAd, which fills a binding the
 * caller supplies.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import bindings.ActivityLanguageBinding
import bindings.NativeAdBinding
import adcallbacks.NativeVideoCallbacks
import locale.LocaleContextHelper
import ui.UiUtils
import androidx.viewbinding.ViewBindings as ViewBinder
import model.LanguageItem
import listeners.ViewClickListener
import config.AppConfig
import model.LocaleOption
import androidx.appcompat.app.AppCompatActivity
import callbacks.BackPressCallback
import k7.x_2
import kotlinx.coroutines.Dispatchers
import bindings.DownloadActivityBinding
import app.measurement.AdManager
import app.measurement.PreferencesManager
import app.actions.DisplayAvailableAd
import app.actions.LanguageSelectCallback
import app.actions.LanguageSetupTask
import app.actions.LoadOrDisplayNativeAd
import model.LanguageData
import app.gallery.LanguageAdapter
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.Fb
import com.google.android.material.card.MaterialCardView
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.Utils.MyApplication

class LanguageActivity : AppCompatActivity() {

    companion object {
        /**
         * Zero; the other two constants below are defined as this same value.
         */
        const val INITIAL_INDEX: Int = 0

        /** Read by the language actions as class-init markers only. */
        const val classInit: Int = INITIAL_INDEX
        const val REQUEST_CODE: Int = INITIAL_INDEX
    }


    /**
     * Set in onCreate only after every required view has been found, and nulled in onDestroy, so
     * the ?. calls elsewhere do nothing once the activity is destroyed.
     */
    @JvmField
    var binding: ActivityLanguageBinding? = null
    /**
     * Created once in onCreate from languages and the saved selection.
     */
    var adapter: LanguageAdapter? = null
    /**
     * Comes from the "isFromSettings" intent extra and is false when the extra is absent; when
     * true, onCreate takes the settings native ad branch.
     */
    var isFromSettings = false
    /**
     * Replaced by a fresh inflation on each showNativeAd call and nulled in onDestroy.
     */
    var downloadBinding: DownloadActivityBinding? = null

    @JvmField
    var nativeAdBinding: NativeAdBinding? = null

    //AdManager instance
    lateinit var adManager: AdManager

    /**
     * Filled once in onCreate with fifteen items whose ids 0 to 14 equal their positions, so a
     * saved index is also a list position.
     */
    @JvmField
    var languages: List<LanguageItem> = emptyList()
    /**
     * -1 means nothing is chosen, which is also the value when no preference has been stored.
     */
    @JvmField var selectedPosition: Int = -1

    /** The chosen row, as the adapter and the done step read it (one value under both names). */
    var selectedIndex: Int
        get() = selectedPosition
        set(value) {
            // Writes straight through, so selectedIndex and selectedPosition can never differ.
            selectedPosition = value
        }

    /** The names the language actions read the screen's state and the interstitial manager by. */
    @JvmField var interstitialAd: AdManager? = null
    /**
     * Both names point to the same AdManager that onCreate takes from MyApplication.
     */
    @JvmField var myInterstitialAd: AdManager? = null

    /**
     * The base context is wrapped before super receives it, so every resource lookup in this
     * activity, including the language labels built in onCreate, goes through the wrapped context.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleContextHelper.wrap(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the root itself is cast to ConstraintLayout further down.
        val view = layoutInflater.inflate(2131558433, null, false)
        // id of the view currently being looked up, reported if it is missing
        var missingId = 2131361846
        // Yields null at the first lookup that fails, and missingId still holds that id. For
        // example, if the RecyclerView lookup fails, missingId is 2131362403 and the exception
        // below names that resource.
        val inflated: ActivityLanguageBinding? = run bind@{
            // Some lookups are only checked for presence and never reach the binding; they still
            // make the screen fail fast if the layout lacks them.
            if ((ViewBinder.findChildViewById(view, 2131361846) as ConstraintLayout?) == null) return@bind null
            missingId = 2131361977
            val layout = ViewBinder.findChildViewById(view, 2131361977) as ConstraintLayout? ?: return@bind null
            missingId = 2131361978
            val layout1 = ViewBinder.findChildViewById(view, 2131361978) as ConstraintLayout? ?: return@bind null
            missingId = 2131361995
            if ((ViewBinder.findChildViewById(view, 2131361995) as MaterialCardView?) == null) return@bind null
            missingId = 2131361996
            if ((ViewBinder.findChildViewById(view, 2131361996) as TextView?) == null) return@bind null
            missingId = 2131361997
            if ((ViewBinder.findChildViewById(view, 2131361997) as ConstraintLayout?) == null) return@bind null
            missingId = 2131362132
            val layout2 = ViewBinder.findChildViewById(view, 2131362132) as FrameLayout? ?: return@bind null
            missingId = 2131362133
            val layout3 = ViewBinder.findChildViewById(view, 2131362133) as FrameLayout? ?: return@bind null
            missingId = 2131362143
            if ((ViewBinder.findChildViewById(view, 2131362143) as LottieAnimationView?) == null) return@bind null
            missingId = 2131362247
            val layout4 = ViewBinder.findChildViewById(view, 2131362247) as LinearLayout? ?: return@bind null
            missingId = 2131362248
            val layout5 = ViewBinder.findChildViewById(view, 2131362248) as LinearLayout? ?: return@bind null
            // The root is cast without a null check, so a root of another type throws
            // ClassCastException instead of the NullPointerException below. It is passed to the
            // binding twice, as the first and eighth argument.
            val layout6 = view as ConstraintLayout
            missingId = 2131362393
            val layout7 = ViewBinder.findChildViewById(view, 2131362393) as ConstraintLayout? ?: return@bind null
            missingId = 2131362403
            val view1 = ViewBinder.findChildViewById(view, 2131362403) as RecyclerView? ?: return@bind null
            missingId = 2131362555
            val view2 = ViewBinder.findChildViewById(view, 2131362555) as TextView? ?: return@bind null
            missingId = 2131362573
            if ((ViewBinder.findChildViewById(view, 2131362573) as TextView?) == null) return@bind null
            missingId = 2131362615
            val view3: View? = ViewBinder.findChildViewById(view, 2131362615)
            if (view3 == null) return@bind null
            ActivityLanguageBinding(
                layout6, layout, layout1, layout2, layout3, layout4, layout5,
                layout6, layout7, view1, view2, view3
            )
        }
        // Any missing view is reported by resource name instead of failing later on a null field.
        if (inflated == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        binding = inflated
        // The view shown on screen is the same one the binding was built from, so binding fields
        // refer to live views.
        setContentView(view)
        // The application must be a MyApplication; otherwise this cast throws.
        adManager = (application as MyApplication).getAdManager()
        interstitialAd = adManager
        myInterstitialAd = adManager

        // The binding was assigned just above, so the !! cannot fail at this point.
        UiUtils.applyWindowInsets(binding!!.main)

        isFromSettings = intent.getBooleanExtra("isFromSettings", false)

        val resources = resources

        val array: Array<LocaleOption> = LanguageData.localeOptions

        // Each item takes its id, flag drawable and three labels. The labels are read through the
        // context wrapped in attachBaseContext.
        val items = arrayOf(

            LanguageItem(
                0,
                R.drawable.english,
                resources.getString(R.string.English),
                resources.getString(R.string.English_Language),
                resources.getString(R.string.English_sub)

            ),
            LanguageItem(
                1,
                R.drawable.hindi,
                resources.getString(R.string.Hindi),
                resources.getString(R.string.Hindi_Language),
                resources.getString(R.string.Hindo_sub)
            ),
            LanguageItem(
                2,
                R.drawable.spanish,
                resources.getString(R.string.Spanish),
                resources.getString(R.string.Spanish_Language),
                resources.getString(R.string.Spanish_sub)
            ),
            LanguageItem(
                3,
                R.drawable.arabic,
                resources.getString(R.string.Arabic),
                resources.getString(R.string.Arabic_Language),
                resources.getString(R.string.Arabic_sub)
            ),
            LanguageItem(
                4,
                R.drawable.chinese,
                resources.getString(R.string.Chinese),
                resources.getString(R.string.Chinese_Language),
                resources.getString(R.string.Chinese_sub)
            ),
            LanguageItem(
                5,
                R.drawable.french,
                resources.getString(R.string.French),
                resources.getString(R.string.French_Language),
                resources.getString(R.string.French_sub)
            ),
            LanguageItem(
                6,
                R.drawable.japanese,
                resources.getString(R.string.Japanese),
                resources.getString(R.string.Japanese_Language),
                resources.getString(R.string.Japanese_sub)
            ),
            LanguageItem(
                7,
                R.drawable.bangali,
                resources.getString(R.string.Bangla),
                resources.getString(R.string.Bangla_Language),
                resources.getString(R.string.Bangla_sub)
            ),
            LanguageItem(
                8,
                R.drawable.deutsch,
                resources.getString(R.string.German),
                resources.getString(R.string.German_Language),
                resources.getString(R.string.German_sub)
            ),
            LanguageItem(
                9,
                R.drawable.portuguese,
                resources.getString(R.string.Portuguese),
                resources.getString(R.string.Portuguese_Language),
                resources.getString(R.string.Portuguese_sub)
            ),
            LanguageItem(
                10,
                R.drawable.indonesia,
                resources.getString(R.string.indonesia),
                resources.getString(R.string.indonesia_Language),
                resources.getString(R.string.indonesia_sub)
            ),
            LanguageItem(
                11,
                R.drawable.turkish,
                resources.getString(R.string.turkish),
                resources.getString(R.string.turkish_Language),
                resources.getString(R.string.turkish_sub)
            ),
            LanguageItem(
                12,
                2131231137,
                resources.getString(R.string.russian),
                resources.getString(R.string.russian_Language),
                resources.getString(R.string.russian_sub)
            ),
            LanguageItem(
                13,
                R.drawable.italy,
                resources.getString(R.string.italian),
                resources.getString(R.string.italian_Language),
                resources.getString(R.string.italian_sub)
            ),
            LanguageItem(
                14,
                R.drawable.korean,
                resources.getString(R.string.korean),
                resources.getString(R.string.korean_Language),
                resources.getString(R.string.korean_sub)
            )
        )

        languages = listOf(*items)

        var savedIndex = -1
        // The preference is read only when getInstance returns non-null; otherwise savedIndex
        // stays -1 and nothing is preselected.
        if (PreferencesManager.getInstance(this) != null) {
            savedIndex = try {
                // If the key holds a string, getInt throws ClassCastException and the string is
                // parsed instead. For example, "3" gives 3, while a non-numeric string throws
                // NumberFormatException out of onCreate.
                PreferencesManager.preferences.getInt("Locale.Selected.Language.item", -1)
            } catch (e: ClassCastException) {
                // the index may have been stored as a string
                Integer.parseInt(
                    PreferencesManager.preferences.getString(
                        "Locale.Selected.Language.item",
                        (-1).toString()
                    )
                )
            }
        }
        // Assigned before the adapter is created, because the adapter takes the selection as a
        // constructor value.
        this.selectedIndex = savedIndex

        // From settings, the normal ad layout is hidden, and the shimmer is shown only while the
        // settings ad is enabled.
        if (isFromSettings) {
            binding?.nativeAdLayout?.visibility = View.GONE

            if (AppConfig.settingsNativeAdEnabled) {
                binding?.nativeAdLayout?.visibility = View.GONE

                binding?.adShimer?.visibility = View.VISIBLE

                // LoadOrDisplayNativeAd receives this activity. The shimmer shown just above stays
                // up until bindNativeAd hides the settings loading layout.
                x_2.k(
                    lifecycleScope,
                    null,
                    LoadOrDisplayNativeAd(this, null),
                    3
                )
            } else {
                // With the settings ad off, no placeholder is shown.
                binding?.adShimer?.visibility = View.GONE
            }
        }

        // The callback gets this activity, so a tap can update selectedIndex and the other shared
        // fields.
        this.adapter = LanguageAdapter(this.languages, this.selectedIndex,
            LanguageSelectCallback(this, 0))

        val currentBinding = binding
        if (currentBinding != null) {
            val recyclerView = currentBinding.languageRecyclerView

            // The list always holds the same fifteen rows, so its size never changes with adapter
            // content.
            recyclerView.setHasFixedSize(true)

            recyclerView.layoutManager = LinearLayoutManager(this)

            recyclerView.adapter = adapter

            // The done action receives the activity itself and reads the chosen index through its
            // fields.
            currentBinding.doneButton.setOnClickListener(ViewClickListener(6, this))
        }

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 3))

        // Both the language ad flag and the global ads flag must be on; this task is the one given
        // Dispatchers.IO.
        if (AppConfig.languageNativeAdEnabled && AppConfig.adsEnabled) {
            x_2.k(
                lifecycleScope,
                Dispatchers.IO,
                LanguageSetupTask(this, null),
                2
            )
        }

        // the native ad is only loaded when a network transport is available
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Counts as online only when the active network reports one of the five listed transports.
        // This tests for a transport and does not check that the network actually reaches the
        // internet.
        if (manager != null) {
            val activeNetwork = manager.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null
                    && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
                ) {
                    // Returns early without touching the done button, which keeps its layout
                    // visibility until showNativeAd calls UiUtils.show on it after placing an ad.
                    if (AppConfig.languageNativeAdEnabled) {
                        x_2.k(
                            lifecycleScope,
                            null,
                            DisplayAvailableAd(this, null),
                            3
                        )
                        return
                    }
                    // Online but with the ad disabled: the button is shown at once and the ad area
                    // is removed.
                    binding?.doneButton?.visibility = View.VISIBLE
                    binding?.nativeAdLayout?.visibility = View.GONE
                    return
                }
            }
        }
        // Reached when the service, the active network, its capabilities or a matching transport
        // is missing, so the user can always continue offline.
        binding?.doneButton?.visibility = View.VISIBLE
        binding?.nativeAdLayout?.visibility = View.GONE
    }


    /**
     * Bindings are dropped after super, so late ad code that checks them finds null and skips the
     * view work.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
        downloadBinding = null
    }

    /**
     * Fills a newly inflated DownloadActivityBinding from nativeAd and puts its root into
     * frameLayout. Assets are registered on the NativeAdView before their content is set. A
     * missing body, call to action or icon is made INVISIBLE, so it keeps its space in the layout.
     */
    fun showNativeAd(nativeAd: Fb, frameLayout: FrameLayout) {

        downloadBinding = DownloadActivityBinding.inflate(layoutInflater)
        binding?.adLoadingLayout?.visibility = View.GONE
        downloadBinding!!.shimmerLayout.visibility = View.GONE


        // The inflated root must be a NativeAdView; the asset casts below throw on any other view
        // type.
        val adView = downloadBinding!!.root as NativeAdView
        adView.mediaView = downloadBinding!!.adMedia as MediaView
        adView.headlineView = downloadBinding!!.adHeadline as TextView
        adView.bodyView = downloadBinding!!.adBody as TextView
        adView.callToActionView = downloadBinding!!.adCallToAction as AppCompatButton
        adView.iconView = downloadBinding!!.adIcon as ImageView


        (adView.headlineView as TextView).text = nativeAd.b()

        // When g() returns null, the media view is registered but nothing is loaded into it.
        val mediaContent = nativeAd.g()
        if (mediaContent != null) {
            (adView.mediaView as MediaView).setMediaContent(mediaContent)
        }

        if (nativeAd.a() == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.a()
        }

        if (nativeAd.f() == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as AppCompatButton).text = nativeAd.f()
        }

        // The icon drawable is the C field of c, cast to Drawable; the view is made visible only
        // after the image is set.
        if (nativeAd.c == null) {
            adView.iconView?.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.c?.C as Drawable?
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd)



        // The callbacks are attached only when the media content has a video controller and
        // hasVideoContent() is true; comparing with == true also treats a null result as false.
        nativeAd.g()?.let { mediaContent ->
            mediaContent.videoController()?.let { videoController ->
                if (mediaContent.hasVideoContent() == true) {
                    videoController.E(NativeVideoCallbacks(3))
                }
            }
        }


        // The container is emptied first, so repeated calls leave exactly one ad view in it.
        frameLayout.removeAllViews()


        // Add the Ad view into the ad container.
        frameLayout.addView(downloadBinding!!.root)

        // show the done button
        binding?.doneButton?.let { UiUtils.show(it) }
    }

    /** Where the language actions go on to: Main, as a fresh task. */
    fun proceed() = openMainActivity()

    /**
     * Same target as proceed.
     */
    fun openNextScreen() = openMainActivity()

    /**
     * Same work as bindNativeAd, under the name the actions call.
     */
    fun populateAdView(nativeAd: Fb, adBinding: NativeAdBinding) = bindNativeAd(nativeAd, adBinding)

    /**
     * CLEAR_TASK with NEW_TASK empties the current task and starts Main as its root, so back
     * cannot return here; finish also ends this screen right away.
     */
    fun openMainActivity() {
        val myIntent = Intent(this, MainActivity::class.java)
        myIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(myIntent)
        finish()
    }


    /**
     * Unlike showNativeAd, this fills a binding the caller supplies and registers no media view.
     * It also does not add the view to any container or show the done button; it hides only the
     * settings loading layout.
     */
    public fun bindNativeAd(
        nativeAd: Fb,
        adMediumTemplateBinding: NativeAdBinding
    ) {
        // get NativeAd view
        val nativeAdView = adMediumTemplateBinding.root as NativeAdView


        // hide the loading placeholders
        binding?.settingsAdLoadingLayout?.visibility = View.GONE
        // The template's own placeholder is hidden before its assets are filled in.
        adMediumTemplateBinding.shimmerLayout.visibility = View.GONE

        // set ad views
        nativeAdView.headlineView = adMediumTemplateBinding.adHeadline
        nativeAdView.bodyView = adMediumTemplateBinding.adBody
        nativeAdView.callToActionView = adMediumTemplateBinding.adCallToAction
        nativeAdView.iconView = adMediumTemplateBinding.adIcon


        (nativeAdView.headlineView as TextView).text = nativeAd.b()

        if (nativeAd.a() == null) {
            nativeAdView.bodyView?.visibility = View.INVISIBLE
        } else {
            nativeAdView.bodyView?.visibility = View.VISIBLE
            (nativeAdView.bodyView as TextView).text = nativeAd.a()
        }

        if (nativeAd.f() == null) {
            nativeAdView.callToActionView?.visibility = View.INVISIBLE
        } else {
            nativeAdView.callToActionView?.visibility = View.VISIBLE
            (nativeAdView.callToActionView as AppCompatButton).text = nativeAd.f()
        }

        if (nativeAd.c == null) {
            nativeAdView.iconView?.visibility = View.INVISIBLE
        } else {
            (nativeAdView.iconView as ImageView).setImageDrawable(
                nativeAd.c?.C as Drawable?
            )
            nativeAdView.iconView?.visibility = View.VISIBLE
        }

        // Assign native ad object to the native view.
        nativeAdView.setNativeAd(nativeAd)

        // Here the media content is used only to attach the video callbacks, with 2 given instead
        // of the 3 that showNativeAd uses.
        val mediaContent = nativeAd.g()
        mediaContent?.videoController()?.let { videoController ->
            if (mediaContent.hasVideoContent() == true) {
                videoController.E(NativeVideoCallbacks(2))
            }
        }
    }


}
