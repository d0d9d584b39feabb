/*
 * Runs the intro: locale-wrapped context, layout with insets, an image pager and a next button,
 * then a loader coroutine. The shared interstitial manager comes from the application, so its ad
 * state is the one other screens use. finishIntro is the no-ad way out, through DeferredAction.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.introScreen

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.config.IntroBinding
import app.gallery.GalleryAdapter
import app.intro.DeferredAction
import app.intro.IntroLoadCoroutine
import app.intro.NextButtonClickListener
import app.measurement.AdManager
import bindings.DownloadActivityBinding
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.Utils.MyApplication
import locale.LocaleContextHelper
import ui.UiUtils
import kotlinx.coroutines.launch

/**
 * The first run's intro, opened by the language screen: a pager of pages with next. Next on the last page leaves for
 * Main (NextButtonClickListener: the interstitial where the settings turn it on, then an IntroExit step that marks the
 * first run done). The language native ad that the language screen preloaded shows below the pages.
 */
class introScreenActivity : AppCompatActivity() {
    companion object {
        /** Read by the intro's actions as a class-init marker only. */
        @JvmField var introFlags = 0
    }

    lateinit var binding: IntroBinding
    /**
     * Set in onCreate, so reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myInterstitialAd: AdManager
    /**
     * Nullable, so readers must handle it not being set; null means no ad template is held.
     */
    @JvmField var nativeAdBinding: DownloadActivityBinding? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleContextHelper.wrap(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UiUtils.applyInsets(binding.root)
        // The cast holds only while MyApplication is the app's Application class.
        myInterstitialAd = (application as MyApplication).getAdManager()
        binding.viewPager.adapter = GalleryAdapter(0, listOf(R.drawable.img, R.drawable.downloaded, R.drawable.instaimge))
        // The listener gets the binding as well as the activity, to read the pager's position when
        // deciding between the next page and leaving.
        binding.nextButton.setOnClickListener(NextButtonClickListener(this, binding, false))
        // Launched after the views are set up; lifecycleScope cancels it if the intro is
        // destroyed.
        lifecycleScope.launch { IntroLoadCoroutine(this@introScreenActivity).load() }
    }

    /** The last page's step when there is no ad to show and the settings ask for it: the intro ends for Main. */
    fun finishIntro() {
        // Runs the step straight away on the caller's thread.
        DeferredAction(0, this).invoke()
    }
}
