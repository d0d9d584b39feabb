/*
 * Holds a language row's display data and derives its language code once.
 */
package model

import androidx.annotation.DrawableRes

/**
 * One row of the language list: its position, flag and three texts. The language code comes from the supported
 * locales at the same position.
 */
class LanguageItem(
    val index: Int,
    @DrawableRes val flag: Int,
    val name: String,
    val nativeName: String,
    val sub: String
) {
    /**
     * Index 0 gives "en". An index outside 0 to 14 throws ArrayIndexOutOfBoundsException during
     * construction.
     */
    @JvmField val languageCode: String = LanguageData.localeOptions[index].code
}
