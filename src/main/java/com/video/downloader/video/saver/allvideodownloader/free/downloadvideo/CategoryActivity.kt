/*
 * Runs a category screen that shows a title, a full-screen loading dialog, a pager of three images
 * with tabs, an optional banner ad and three view model streams. onCreate first performs Hilt
 * injection through injectActivity, which also calls super.onCreate; only after that does it
 * inflate the layout and wire listeners and observers. One ad manager reference from the
 * application is stored in three fields. The component manager is created lazily under a lock and
 * shared by injection and generatedComponent.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import ui.UiUtils
import locale.LocaleContextHelper

import androidx.lifecycle.ViewModelLazy

import dagger.hilt.internal.GeneratedComponentManager

import dagger.hilt.android.internal.managers.SavedStateHandleHolder

import dagger.hilt.android.internal.managers.ActivityComponentManager


import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.gms.ads.AdView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.Utils.MyApplication

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import android.widget.ProgressBar
import app.measurement.AdManager
import app.actions.CategoryClickListener
import app.actions.CategoryClickHandler
import app.actions.CategoryButtonClickListener
import app.actions.BannerAdCoroutine
import app.actions.EmptyPageChangeListener
import app.actions.SwitchObserver
import app.actions.CategoryLookup
import app.gallery.GalleryAdapter
import config.AppConfig
import androidx.appcompat.app.AppCompatActivity
import compat.ContextAvailableListener
import callbacks.BackPressCallback
import listeners.BindingClickListener
import tabs.TabConfigurator
import com.google.android.material.tabs.TabLayoutMediator
import app.viewmodel.CategoryViewModel

import helper.AuxiliaryHelper

import app.databinding.ActivityCategoryBinding

class CategoryActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Assigned in onCreate right after injection, so any listener or observer that reads it must
     * be attached after that point.
     */
    lateinit var binding: ActivityCategoryBinding
    lateinit var loadingDialog: Dialog
    lateinit var auxiliaryHelper: AuxiliaryHelper
    /**
     * Null until onCreate copies it from the application, then the same reference as the two
     * fields below.
     */
    var appComponent: AdManager? = null
    /** The same ad manager, under the names the interstitial callbacks' checks read. */
    @JvmField var myInterstitialAd: AdManager? = null
    @JvmField var interstitialAd: AdManager? = null
    /**
     * Stays null when the application is not a generated component manager, which is why onDestroy
     * clears it only through a safe call.
     */
    var lifecycleCallback: SavedStateHandleHolder? = null
    lateinit var adview: AdView

    init {
        // Registered in init, before any context exists, so the listener can run once the base
        // context is attached.
        addOnContextAvailableListener(ContextAvailableListener(this, 1))
    }

    /**
     * Nothing is built until viewModel is first read, which happens at the observe calls in
     * onCreate, after injection has run.
     */
    private val viewModelLazy = ViewModelLazy(
        CategoryViewModel::class,
        CategoryLookup(this, 1) as () -> ViewModelStore,
        CategoryLookup(this, 0) as () -> ViewModelProvider.Factory,
        CategoryLookup(this, 2) as () -> CreationExtras
    )

    val viewModel: CategoryViewModel
        get() = viewModelLazy.value

    override fun attachBaseContext(base: Context) {
        // The wrapped context becomes this activity's base context, so resources and strings
        // resolve through whatever LocaleContextHelper returns.
        super.attachBaseContext(LocaleContextHelper.wrap(base))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first because it calls super.onCreate; inflating the layout or reading
        // viewModel earlier would run before injection.
        injectActivity(savedInstanceState)
        binding = ActivityCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val application = application as MyApplication
        appComponent = application.getAdManager()
        myInterstitialAd = appComponent
        interstitialAd = appComponent

        // Detects every thread-policy violation and only logs it. The policy is set on the thread
        // running onCreate, so it outlasts this activity.
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build()
        )

        UiUtils.applyInsets(binding.main)
        // An intent without the "key_name" extra shows the title "universal".
        val callerTag = intent.getStringExtra("key_name") ?: "universal"
        binding.titleText.text = callerTag


        // Built here but not shown. It cannot be dismissed by back or an outside tap, and it fills
        // the window over a transparent background.
        val progressDialog = Dialog(this).apply {
            setContentView(layoutInflater.inflate(R.layout.custom_dialog, null))
            setCancelable(false)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        this.loadingDialog = progressDialog

        // Counts 0 to 100 in 1500 ms and loops until destroy, starting whether or not the dialog is
        // shown.
        val progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            // The safe call leaves the animation running harmlessly if the dialog layout has no
            // progressBar. RESTART makes each pass jump from 100 back to 0.
            addUpdateListener { loadingDialog.findViewById<ProgressBar>(R.id.progressBar)?.progress = it.animatedValue as Int }
        }
        progressAnimator.start()
        // Without this the infinite animator would keep updating the dialog after the activity is
        // gone.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) progressAnimator.cancel() })

        binding.primaryIcon.setOnClickListener(BindingClickListener(4, binding))

        binding.tertiaryIcon.setOnClickListener(CategoryClickListener(this, 1))

        binding.actionText.setOnClickListener(CategoryButtonClickListener(binding, this, 0))
        binding.actionRow.setOnClickListener(CategoryButtonClickListener(binding, this, 1))
        binding.secondaryIcon.setOnClickListener(CategoryButtonClickListener(binding, this, 2))

        // The activity is the lifecycle owner, so these callbacks fire only while it is at least
        // started and are removed on destroy.
        viewModel.downloadResult.observe(this, SwitchObserver(0, CategoryClickHandler(this, 1)))
        viewModel.isLoading.observe(this, SwitchObserver(0, CategoryClickHandler(this, 0)))
        viewModel.errorMessage.observe(this, SwitchObserver(0, CategoryClickHandler(this, 2)))
        binding.backButton.setOnClickListener(CategoryClickListener(this, 0))

        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 1))

        // The launch is tied to lifecycleScope, so the banner work is cancelled when the activity
        // is destroyed; with ads off the container takes no space.
        if (AppConfig.adsEnabled) {
            lifecycleScope.launch { BannerAdCoroutine(this@CategoryActivity, null).invokeSuspend(Unit) }
        } else {
            binding.adContainer.visibility = View.GONE
        }

        val galleryItems = listOf(
            R.drawable.img,
            R.drawable.downloaded,
            R.drawable.instaimge
        )
        val galleryAdapter = GalleryAdapter(1, galleryItems)

        // The adapter must be set before the mediator below attaches, because attach throws when
        // the pager has no adapter.
        binding.viewPager.adapter = galleryAdapter
        binding.viewPager.registerOnPageChangeCallback(EmptyPageChangeListener())

        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigurator(25)).attach()
    }

    /**
     * Volatile so a thread that skips the lock in getComponentManager sees a fully constructed
     * manager.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val lock = Any()
    var injected = false

    /**
     * Wraps the default factory so view models created for this activity can come from the Hilt
     * activity factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleCallback?.let {
            it.clear()
        }
    }

    fun injectActivity(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationContext = getApplication()
        // When the application is not a generated component, injection is skipped and
        // lifecycleCallback stays null.
        if (applicationContext !is GeneratedComponentManager<*>) {
            return
        }
        // The saved-state holder lives in the retained component's view model
        val holder = getComponentManager().savedStateHandleHolder
        lifecycleCallback = holder
        // An invalid holder is given the activity's default creation extras before anything reads
        // saved state from it.
        if (holder.isInvalid) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    fun getComponentManager(): ActivityComponentManager {
        // The unlocked check avoids taking the lock on every call once the manager exists; the
        // check inside the lock stops two racing threads from creating two managers.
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
     * Passes both strings as extras under the keys "videoUri" and "selectedPlatform", starts the
     * preview, then hides the progress view.
     */
    fun openPreview(videoUri: String, selectedPlatform: String) {
        val previewIntent = Intent(this, PreviewActivity::class.java).apply {
            putExtra("videoUri", videoUri)
            putExtra("selectedPlatform", selectedPlatform)
        }
        startActivity(previewIntent)
        // The interstitial's loading overlay is done with once the preview opens.
        UiUtils.hide(binding.progressView)
    }


    /**
     * Uses the short duration and this activity as the context.
     */
    public fun showToast(message: String) {

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val defaultValue = 0
    }
}
