/*
 * Decides what back does on Main, checking in order: the drawer comes first, so back never leaves
 * while the menu is open, and only then does the exit-ad setting choose whether the exit step
 * waits for an ad load.
 */
package backpress

import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import app.actions.MainDrawerAction
import app.ads.NativeAdSupport
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity
import config.AppConfig

/**
 * Back on Main: an open drawer is closed; otherwise the exit dialog is shown (MainDrawerAction's
 * exit step), after the exit native ad is loaded when the settings call for one.
 */
class MainBackPressedCallback(private val activity: MainActivity, kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val drawer = activity.binding.B
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers()
        } else if (AppConfig.exitAdEnabled) {
            // The MainDrawerAction goes in as the step to run after the load, so both of the last
            // two branches end in the same exit step.
            NativeAdSupport.loadNativeAdExit(activity, AppConfig.nativeAdUnit, MainDrawerAction(activity, EXIT))
        } else {
            MainDrawerAction(activity, EXIT).invoke()
        }
    }

    private companion object {
        /** MainDrawerAction's exit step: it shows the exit dialog. */
        const val EXIT = 3
    }
}
