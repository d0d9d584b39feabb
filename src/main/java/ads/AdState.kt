package ads

/** Shared values of the app's remote calls. */
object AdState {
    /** The message of a remote call that failed. */
    fun defaultError(): String = "Something went wrong. Please try again."
}
