/*
 * Stateless helpers: each call acts only on the view or context passed in and keeps nothing
 * between calls; @JvmStatic lets Java screens call them as plain static methods.
 */
package ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import handlers.WindowInsetsHandler

/**
 * View helpers shared by every screen.
 */
object UiUtils {

    /** Pads the view by the system bars, so edge-to-edge content stays clear of them. */
    @JvmStatic
    fun applyInsets(view: View) {
        // ViewCompat keeps one insets listener per view, so this replaces any listener set on the
        // view earlier.
        ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsHandler(28))
    }

    /** The name the language and preview screens call applyInsets by. */
    @JvmStatic
    fun applyWindowInsets(view: View) = applyInsets(view)

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Opens the link in a browser; throws when no app can open it. */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Fades the text in. */
    @JvmStatic
    fun animateText(textView: TextView) {
        // Reset to transparent first, so the full 1000 ms fade runs even when the text is already
        // visible.
        textView.alpha = 0f
        textView.animate().alpha(1f).setDuration(1000).start()
    }

    /** Paints the text with the app's red to orange gradient. */
    @JvmStatic
    fun styleText(textView: TextView) {
        // The gradient runs from (0,0) to (text width, text size), e.g. (200,40) for 200 px of
        // text at size 40, and CLAMP holds the end colours beyond that; it is measured once, so
        // later text changes keep the old span.
        textView.paint.shader = LinearGradient(
            0f, 0f, textView.paint.measureText(textView.text.toString()), textView.textSize,
            intArrayOf(Color.parseColor("#FF1717"), Color.parseColor("#FF8306")), null, Shader.TileMode.CLAMP
        )
        textView.invalidate()
    }

    /** Shows the ad container, empty, where the ad will be placed once loaded. */
    @JvmStatic
    fun showAdPlaceholder(container: ViewGroup) {
        container.removeAllViews()
        container.visibility = View.VISIBLE
    }
}
