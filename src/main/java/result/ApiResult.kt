/*
 * Callers branch on Success or Error, and because the class is sealed, a when over it can be
 * exhaustive.
 */
package result

/** The answer of a remote call: its data, or an error message. */
sealed class ApiResult {
    data class Success(val data: Any?) : ApiResult()

    data class Error(val message: String) : ApiResult()

    companion object {
        /**
         * Shorthand that returns the result typed as the base class.
         */
        fun error(message: String): ApiResult = Error(message)
    }
}
