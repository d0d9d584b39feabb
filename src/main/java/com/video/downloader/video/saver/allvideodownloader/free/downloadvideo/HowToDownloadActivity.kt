/*
 * Sets up the how-to screen in one pass: locale-wrapped context, layout and insets, an image pager
 * whose next button steps through the pages, and then a loader coroutine.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.actions.ActivityClickListener
import app.actions.HowToDownloadLoader
import app.gallery.GalleryAdapter
import locale.LocaleContextHelper
import ui.UiUtils
import kotlinx.coroutines.launch
import pages.HowToDownloadBinding

/**
 * How to download: a pager of how-to pages. Opened from Main's drawer and the category screen (extra FromDrawer) and
 * from the pre-main hub.
 */
class HowToDownloadActivity : AppCompatActivity() {
    lateinit var binding: HowToDownloadBinding

    override fun attachBaseContext(base: Context) {
        // Wrapping the context before super means the screen's strings and layout resolve in the
        // chosen language, not the device's.
        super.attachBaseContext(LocaleContextHelper.wrap(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HowToDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UiUtils.applyInsets(binding.root)
        val galleryAdapter = GalleryAdapter(1, listOf(R.drawable.img, R.drawable.downloaded, R.drawable.instaimge))
        // One adapter instance serves the pager and the next button's listener, so both see the
        // same three pages.
        binding.viewPager.adapter = galleryAdapter
        // Next moves to the following page and closes the screen on the last one.
        binding.nextButton.setOnClickListener(ActivityClickListener(this, galleryAdapter, 0))
        // Started only after the views and listeners are in place. Being in lifecycleScope, it is
        // cancelled when the screen is destroyed.
        lifecycleScope.launch { HowToDownloadLoader(this@HowToDownloadActivity).invoke() }
    }
}
