/*
 * Handles a click on the category screen according to the action code set at construction: code 0
 * finishes the activity, and any other code copies the first clipboard item's text into the URL
 * field.
 */
package app.actions

import android.content.ClipboardManager
import android.content.Context
import android.view.View

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.CategoryActivity

class CategoryClickListener(private val activity: CategoryActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> activity.finish()
            else -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = clipboard.primaryClip
                // A missing or itemless clip and an item with null or empty text get different
                // toasts, and in both cases the field is left unchanged.
                if (clip != null && clip.itemCount > 0) {
                    val pasteData = clip.getItemAt(0).text?.toString()
                    if (!pasteData.isNullOrEmpty()) {
                        activity.binding.urlInput.setText(pasteData)
                    } else {
                        activity.showToast("Clipboard is empty")
                    }
                } else {
                    activity.showToast("Nothing to paste")
                }
            }
        }
    }
}
