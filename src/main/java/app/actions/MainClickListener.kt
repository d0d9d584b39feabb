/*
 * Dispatches clicks on the main screen and its drawer by an integer action code fixed at
 * construction. The codes open or close the drawer, start the purchase, download or language
 * screens, paste into or clear the URL field, open outside pages or the store listing, share the
 * app, or start a native ad load whose follow-up is a MainDrawerAction with its own code. Some
 * branches disable a button first and post an EnableButtonRunnable with a matching code to run
 * 2000 ms later.
 */
package app.actions

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope

import app.ads.NativeAdSupport
import config.AppConfig
import databinding.MainLayoutBinding as MainContentBinding
import ui.UiUtils

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.DownloadActivity
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainClickListener(private val activity: MainActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Runs on the IO dispatcher; DelayedEnableFlow moves its view changes onto the
                // main thread itself.
                activity.lifecycleScope.launch(Dispatchers.IO) { DelayedEnableFlow(activity) }
            }
            // The binding member is cast to DrawerLayout before the drawer is opened from the
            // start edge; the close branch below uses the same cast.
            1 -> (activity.binding.B as DrawerLayout).openDrawer(GravityCompat.START)
            2 -> (activity.binding.B as DrawerLayout).closeDrawers()
            3 -> {
                val intent = Intent(activity, BillingActivity::class.java).apply { putExtra("FromDrawer", true) }
                activity.startActivity(intent)
            }
            4 -> {
                activity.startActivity(Intent(activity, DownloadActivity::class.java))
            }
            5 -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = clipboard.primaryClip
                // A missing or itemless clip and an item with null or empty text get different
                // toasts, and in both cases the field keeps its text.
                if (clip != null && clip.itemCount > 0) {
                    val pasteData = clip.getItemAt(0).text?.toString()
                    if (!pasteData.isNullOrEmpty()) {
                        (activity.binding.E as MainContentBinding).urlInput.setText(pasteData)
                    } else {
                        UiUtils.showToast(activity, "Clipboard is empty")
                    }
                } else {
                    UiUtils.showToast(activity, "Nothing to paste")
                }
            }
            6 -> {
                // Starts a native ad load with the main ad unit, handing MainDrawerAction code 2
                // to the loader as its follow-up.
                NativeAdSupport.loadNativeAdLanguage(activity, AppConfig.mainAdUnitId, MainDrawerAction(activity, 2))
            }
            7 -> {
                // Any exception thrown while opening the page is turned into a toast.
                try {
                    val url = "https://sites.google.com/view/example-studio/home"
                    UiUtils.openUrl(activity, url)
                } catch (e: Exception) {
                    UiUtils.showToast(activity, "Your device does not support this action")
                }
            }
            8 -> {
                try {
                    // Tries the market scheme first; if no activity handles it, the web store page
                    // for the same package id is opened instead.
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + activity.packageName)
                    )
                    // NO_HISTORY keeps the store activity out of the back stack, and NEW_DOCUMENT
                    // opens it as its own task in recents.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                    activity.startActivity(intent)
                } catch (e: android.content.ActivityNotFoundException) {
                    UiUtils.openUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.packageName)
                }
            }
            9 -> {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                    // The shared text embeds this app's own package id, so it follows whatever
                    // package the app is installed under.
                    putExtra(Intent.EXTRA_TEXT, "Check out this app: https://play.google.com/store/apps/details?id=${activity.packageName}")
                }
                // The chooser lets the user pick a target each time, instead of a remembered
                // default.
                activity.startActivity(Intent.createChooser(shareIntent, "Share via"))
            }
            10 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio&hl=en_US&gl=us"))
                // Limiting the intent to the store package makes devices without it throw
                // ActivityNotFoundException, and the same page is then opened through openUrl.
                intent.setPackage("com.android.vending")
                try {
                    activity.startActivity(intent)
                } catch (e: android.content.ActivityNotFoundException) {
                    UiUtils.openUrl(activity, "https://play.google.com/store/apps/developer?id=Example+Studio&hl=en_US&gl=us")
                }
            }
            11 -> {
                // With ads enabled the language screen is not started here; the ad loader gets
                // MainDrawerAction code 0 as its follow-up instead.
                if (AppConfig.adsEnabled) {
                    NativeAdSupport.loadNativeAdLanguage(activity, AppConfig.languageAdUnitId, MainDrawerAction(activity, 0))
                } else {
                    val intent = Intent(activity, LanguageActivity::class.java).apply { putExtra("isFromSettings", true) }
                    activity.startActivity(intent)
                }
            }
            // Clears the URL field by setting empty text.
            12 -> (activity.binding.E as MainContentBinding).urlInput.setText("")
            // The share button is disabled before the ad load starts, and EnableButtonRunnable
            // code 0 is posted for 2000 ms later regardless of the ad outcome.
            13 -> {
                (activity.binding.E as MainContentBinding).shareMenuHead.isEnabled = false
                NativeAdSupport.loadNativeAdLanguage(activity, AppConfig.mainAdUnitId, MainDrawerAction(activity, 1))
                Handler(Looper.getMainLooper()).postDelayed(EnableButtonRunnable(activity, 0), 2000)
            }
            else -> {
                (activity.binding.E as MainContentBinding).profileIcon.isEnabled = false
                // Codes below 0 or above 13 land here: the profile icon has just been disabled,
                // the download screen starts, and EnableButtonRunnable code 1 is posted for 2000
                // ms later.
                activity.startActivity(Intent(activity, DownloadActivity::class.java))
                Handler(Looper.getMainLooper()).postDelayed(EnableButtonRunnable(activity, 1), 2000)
            }
        }
    }
}
