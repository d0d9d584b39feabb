/*
 * Holds the three values a progress listener needs, for subclasses to fill.
 */
package render

import android.graphics.drawable.Drawable
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.model.layer.CompositionLayer
import com.airbnb.lottie.utils.LottieValueAnimator

/**
 * Own copy of the parts of Lottie's drawable that its progress listener reads (private there): whether updates are
 * asynchronous, the root composition layer and the animator. AnimatorUpdateHandler type 3 pushes the progress.
 */
abstract class AnimatedDrawable : Drawable() {
    /**
     * Both values start null until they are set, so readers must handle the unset case.
     */
    var updateMode: AsyncUpdates? = null
    var rootLayer: CompositionLayer? = null
    /**
     * Each drawable owns one animator, created along with the instance.
     */
    val animator = LottieValueAnimator()
}
