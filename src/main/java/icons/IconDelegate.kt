/*
 * Holds one end icon's view so that code outside Material can animate it.
 */
package icons

import android.view.View

/**
 * Own copies of Material's end-icon delegates of a text field (package-private there): the clear-text delegate's
 * icon view, whose alpha AnimatorUpdateHandler type 2 animates.
 */
abstract class IconDelegate(val iconView: View)

/**
 * Adds nothing to its parent; its type marks the clear-text icon.
 */
class ClearIconDelegate(iconView: View) : IconDelegate(iconView)
