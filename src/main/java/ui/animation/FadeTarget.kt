package ui.animation

import android.graphics.drawable.Drawable

/**
 * Own copy of what Material's card helper keeps for its checked-icon fade (the helper is package-private): the icon
 * (view) and the fade progress (alpha). AnimatorUpdateHandler type 0 updates them.
 */
class FadeTarget(val view: Drawable) {
    var alpha = 0f
}
