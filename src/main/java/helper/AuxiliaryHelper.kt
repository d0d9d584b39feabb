package helper

/** A helper the category screen declares and never uses. */
class AuxiliaryHelper
