package model

/** A locale the app offers, by its language code. */
class LocaleOption(val code: String)
