/*
 * Holds one named constant.
 */
package navigation

/** Material's default drawer scrim alpha, the alpha of 0x99000000 (private in Material's DrawerLayoutUtils). */
object DrawerScrim {
    /**
     * 0x99 is 153 out of 255, roughly 60% opacity.
     */
    const val defaultAlpha = 153
}
