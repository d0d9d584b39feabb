package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import helpers.UiUtils
import helpers.LocaleContextHelper

import delegate.VideoItemBinding

import component.ComponentHolder

import holder.LifecycleCallback

import manager.ComponentManager
import manager.RetainedComponentViewModel

import host.ActivityHost

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.Utils.MyApplication

import views.ViewBinder
import ui.animation.AnimatorUpdateHandler
import app.measurement.AdManager
import app.actions.CategoryClickListener
import app.actions.CategoryClickHandler
import app.actions.CategoryButtonClickListener
import app.actions.BannerAdCoroutine
import app.actions.EmptyPageChangeListener
import app.actions.SwitchObserver
import category.ViewModelProducer
import app.gallery.GalleryAdapter
import config.AppConfig
import compat.ActivityRef
import compat.ContextAvailableListener
import backpress.BackPressCallback
import listeners.BindingClickListener
import tabs.TabConfigurator
import mediator.TabMediator
import viewmodel.VideoViewModel

import helper.AuxiliaryHelper

import databinding.CategoryBinding

class CategoryActivity : ActivityRef(), ComponentHolder<Any> {
    private lateinit var binding: CategoryBinding
    lateinit var progressDialog: Dialog
    lateinit var auxiliaryHelper: AuxiliaryHelper
    var appComponent: AdManager? = null
    var lifecycleCallback: LifecycleCallback? = null

    init {
        addContextAvailableListener(ContextAvailableListener(this, 1))
    }

    private val viewModelLazy = VideoItemBinding(
        VideoViewModel::class,
        ViewModelProducer(this, 1),
        ViewModelProducer(this, 0),
        ViewModelProducer(this, 2)
    )

    /**
     * Goes through the delegate on every access rather than caching here.
     */
    private val viewModel: VideoViewModel
        get() = viewModelLazy.resolve() as VideoViewModel

    /**
     * Wrapped before super so resources resolve through the locale-adjusted context.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleContextHelper.wrap(base))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs super.onCreate itself, so onCreate must not call it again; injection also finishes
        // before the layout is inflated.
        injectActivity(savedInstanceState)
        binding = CategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val application = application as MyApplication
        appComponent = application.getAdManager()

        // Violations on this thread are only logged, never fatal.
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build()
        )

        UiUtils.applyInsets(binding.main)
        // Falls back to "universal" when the caller gave no tag; the tag is shown as the title.
        val callerTag = intent.getStringExtra("key_name") ?: "universal"
        binding.titleText.text = callerTag


        // This local shadows the property and is copied into it below, so other code sees the same
        // dialog.
        val progressDialog = Dialog(this).apply {
            setContentView(layoutInflater.inflate(R.layout.custom_dialog, null))
            setCancelable(false)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        this.progressDialog = progressDialog

        // Counts 0 to 100 over 1500 ms and restarts forever, starting whether or not the dialog is
        // shown.
        val progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener(AnimatorUpdateHandler(4, this@CategoryActivity))
        }
        progressAnimator.start()

        binding.primaryIcon.setOnClickListener(BindingClickListener(4, binding))

        binding.tertiaryIcon.setOnClickListener(CategoryClickListener(this, 1))

        binding.actionText.setOnClickListener(CategoryButtonClickListener(binding, this, 0))
        binding.actionRow.setOnClickListener(CategoryButtonClickListener(binding, this, 1))
        binding.secondaryIcon.setOnClickListener(CategoryButtonClickListener(binding, this, 2))

        viewModel.downloadResult.observe(this, SwitchObserver(0, CategoryClickHandler(this, 0)))
        viewModel.loadingState.observe(this, SwitchObserver(0, CategoryClickHandler(this, 1)))
        viewModel.errorMessage.observe(this, SwitchObserver(0, CategoryClickHandler(this, 2)))
        binding.backButton.setOnClickListener(CategoryClickListener(this, 0))

        backDispatcher().addCallback(this, BackPressCallback(this, 1))

        // With ads off the container is hidden so it leaves no empty space.
        if (AppConfig.adsEnabled) {
            lifecycleScope.launch(block = BannerAdCoroutine(this, null))
        } else {
            binding.adContainer.visibility = View.GONE
        }

        val galleryItems = listOf(
            R.drawable.img,
            R.drawable.downloaded,
            R.drawable.instaimge
        )
        val galleryAdapter = GalleryAdapter(1, galleryItems)

        binding.viewPager.adapter = galleryAdapter
        binding.viewPager.registerOnPageChangeCallback(EmptyPageChangeListener())

        TabMediator(binding.tabLayout, binding.viewPager, TabConfigurator(25)).attach()
    }

    @Volatile
    private var componentManager: ComponentManager? = null
    private val lock = Any()
    var injected = false

    override fun defaultViewModelFactory(): ViewModelProvider.Factory {
        return ViewBinder.activityFactory(this, super.defaultViewModelFactory())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The retained holder drops this instance's extras, so injectActivity fills them again for
        // the next instance.
        lifecycleCallback?.let {
            it.extras = null
        }
    }

    fun injectActivity(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationContext = getApplication()
        // Without a component-holding application, injection is skipped and lifecycleCallback
        // stays null, which onDestroy tolerates.
        if (applicationContext !is ComponentHolder<*>) {
            return
        }
        // The saved-state holder lives in the retained component's view model
        val retainedManager = getComponentManager().source as ComponentManager
        val activityComponent = ComponentManager.createViewModelProvider(
            retainedManager.owner,
            retainedManager.source as ActivityHost
        ).get(RetainedComponentViewModel::class) as RetainedComponentViewModel
        val holder = activityComponent.stateHolder
        lifecycleCallback = holder
        // Extras are filled only when the holder has none, so values it already holds are kept.
        if (holder.extras == null) {
            holder.extras = defaultCreationExtras()
        }
    }

    override fun component(): Any {
        return getComponentManager().component()
    }

    fun getComponentManager(): ComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    fun openPreview(videoUri: String, selectedPlatform: String) {
        val previewIntent = Intent(this, PreviewActivity::class.java).apply {
            putExtra("videoUri", videoUri)
            putExtra("selectedPlatform", selectedPlatform)
        }
        startActivity(previewIntent)
    }


    public fun showToast(message: String) {

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val defaultValue = 0
    }
}
