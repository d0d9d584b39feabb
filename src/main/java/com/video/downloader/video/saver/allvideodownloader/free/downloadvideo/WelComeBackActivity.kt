/*
 * Shows a welcome-back screen that either shows a held app-open ad or loads a new one, and paints
 * the title with a gradient. onCreate inflates the layout and checks each required child view in
 * turn, throwing if one is absent. It then takes one of three branches: show the held ad, call the
 * proceed callback at once, or request a new ad whose load callback receives the deferred start
 * task and the same proceed callback. A delay task starts on an IO-backed scope, which onDestroy
 * cancels.
 */
package com.video.downloader.video.saver.allvideodownloader.free.downloadvideo

import ui.UiUtils

import appopen.AppOpenAdManager

import config.AppConfig

import app.intro.DeferredAction

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import bindings.WelcomeBackBinding
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.Utils.MyApplication

import androidx.appcompat.app.AppCompatActivity

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

import callbacks.AdResultCallback

import app.actions.WelcomeBackDelayTask

import app.ads.listeners.AppOpenAdLoadCallback

import androidx.viewbinding.ViewBindings as ViewFinder

class WelComeBackActivity : AppCompatActivity() {
    lateinit var binding: WelcomeBackBinding // Initialize lateinit binding
    /**
     * Runs on the IO dispatcher with no lifecycle tie of its own. onDestroy cancels it, so work
     * launched here must tolerate cancellation and cannot touch views without switching threads.
     */
    @JvmField
    val scope =
        CoroutineScope(Dispatchers.IO)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and bind it, failing on the first missing view
        val view = layoutInflater.inflate(2131558438, null, false)
        // Holds the ID of the view being checked and is advanced before each lookup, so the
        // exception below names the first view that is absent.
        var missingId = 2131361953
        run bind@{
            if (ViewFinder.findChildViewById<CardView>(view, 2131361953) != null) {
                missingId = 2131362249
                if (ViewFinder.findChildViewById<LottieAnimationView>(view, 2131362249) != null) {
                    missingId = 2131362251
                    if (ViewFinder.findChildViewById<ImageView>(view, 2131362251) != null) {
                        missingId = 2131362254
                        if (ViewFinder.findChildViewById<LinearLayout>(view, 2131362254) != null) {
                            // The root is cast directly, so the inflated root must be a
                            // ConstraintLayout. It is passed as both of the first two binding
                            // arguments.
                            val layout = view as ConstraintLayout
                            missingId = 2131362518
                            if (ViewFinder.findChildViewById<TextView>(view, 2131362518) != null) {
                                missingId = 2131362558
                                // Only the title text and the spacer view are kept for the
                                // binding. The other lookups only check that their views are
                                // present.
                                val titleText = ViewFinder.findChildViewById<TextView>(view, 2131362558)
                                if (titleText != null) {
                                    missingId = 2131362595
                                    if (ViewFinder.findChildViewById<TextView>(view, 2131362595) != null) {
                                        missingId = 2131362615
                                        val spacerView = ViewFinder.findChildViewById<View>(view, 2131362615)
                                        if (spacerView != null) {
                                            binding = WelcomeBackBinding(layout, layout, titleText, spacerView)
                                            setContentView(layout)
                                            return@bind
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup failed, because the successful path leaves the
            // labelled block before this line.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        UiUtils.applyInsets(binding.contentLayout)

        val app = application as MyApplication

        val myAppOpenAd = app.myAppOpenAd

        val startTask = DeferredAction(3, this@WelComeBackActivity)
        val proceedCallback = AdResultCallback(1, this@WelComeBackActivity)
        // True only when an ad is held and was loaded less than four hours ago: 4 * 3600000 ms =
        // 14,400,000 ms. An ad loaded five hours earlier fails this check and falls to the else
        // branch.
        val isAdAvailable =
            AppOpenAdManager.appOpenAd != null && (Date().getTime() - myAppOpenAd.loadTime) < 4 * 3600000L
        if (isAdAvailable) {
            AppOpenAdManager.show(this, proceedCallback)
        } else {
            val adUnitId = AppConfig.appOpenAdUnitId
            Log.d("MyAppOpenAd", "App Open Ad Unit ID: " + adUnitId)

            // An empty ad unit ID or a purchased user skips ads entirely and calls the proceed
            // callback with true.
            if (adUnitId.isEmpty() || AppConfig.isPurchased) {
                proceedCallback.invoke(true)
            } else {
                val adRequest = AdRequest.Builder().build()
                Log.d("MyAppOpenAd", "loadAd:APP Open AdRequest " + adRequest)

                // The load callback receives the start task, the app-level ad holder and the
                // proceed callback. Nothing after this call waits for the load to finish.
                AppOpenAd.load(
                    this,
                    adUnitId,
                    adRequest,
                    AppOpenAdLoadCallback(startTask, myAppOpenAd, this, proceedCallback)
                )
            }
        }

        // Starts whichever ad branch was taken, so the delay task runs alongside the ad flow.
        scope.launch(
            context = EmptyCoroutineContext,
            start = CoroutineStart.DEFAULT,

            block = WelcomeBackDelayTask(this@WelComeBackActivity)
        )

        val myTextView = binding.titleText

        // Define gradient colors
        val startColor = Color.parseColor("#FF1717") // Red
        val endColor = Color.parseColor("#FF8306")
        val colors = intArrayOf(
            startColor,
            endColor
        ) // Defining colors for gradient
            // Applying gradient across the measured text width
        val shader = LinearGradient(
            0f,
            0f,
            myTextView.paint.measureText(myTextView.text.toString()),
            myTextView.textSize,
            colors,
            null,
            Shader.TileMode.CLAMP
        )
        // The gradient spans from x 0 to the measured width of the text at this moment, and CLAMP
        // keeps the end colour beyond that width. invalidate forces a redraw with the new shader.
        myTextView.paint.shader = shader
        myTextView.invalidate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The delay task dies with the screen instead of outliving it.
        scope.cancel()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
