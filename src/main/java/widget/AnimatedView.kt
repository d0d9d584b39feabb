package widget

import android.content.Context
import android.graphics.Rect
import android.view.View

/**
 * A library view that draws an animated progress within its dirty bounds (not identified; its listener was merged
 * into AnimatorUpdateHandler, the default type).
 */
abstract class AnimatedView(context: Context) : View(context) {
    var animationProgress = 0f
    val dirtyBounds = Rect()
}
