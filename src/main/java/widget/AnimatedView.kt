/*
 * Progress starts at 0 and dirtyBounds as an empty Rect; the Rect is final, so its coordinates can
 * only be changed in place.
 */
package widget

import android.content.Context
import android.graphics.Rect
import android.view.View

/**
 * A view that draws an animated progress within its dirty bounds; AnimatorUpdateHandler's default type sets the
 * progress and redraws those bounds.
 */
abstract class AnimatedView(context: Context) : View(context) {
    var animationProgress = 0f
    val dirtyBounds = Rect()
}
