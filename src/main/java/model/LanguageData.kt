/*
 * A fixed list of language codes, with one LocaleOption built for each.
 */
package model


/** The locales the language screen offers, in the order of its list. */
object LanguageData {
    /**
     * The order matters because LanguageItem reads a code by its index, so index 3 gives "ar".
     */
    @JvmField
    val localeOptions: Array<LocaleOption> = arrayOf(
        "en", "hi", "es", "ar", "zh", "fr", "ja", "bn", "de", "pt", "in", "tr", "ru", "it", "ko"
    ).map(::LocaleOption).toTypedArray()
}
