/*
 * Starts the step that applies the chosen language on a coroutine tied to the activity's
 * lifecycle.
 */
package listeners

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.actions.LanguageLoader
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity
import kotlinx.coroutines.launch

/** The language screen's click listeners. Kind 6, the done button: the chosen language is applied (LanguageLoader). */
class ViewClickListener(private val kind: Int, private val activity: LanguageActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // lifecycleScope cancels the work when the activity is destroyed. Each click launches a
        // new coroutine, so repeated taps run LanguageLoader again.
        activity.lifecycleScope.launch { LanguageLoader(activity).invoke() }
    }
}
