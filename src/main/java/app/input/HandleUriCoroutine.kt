package app.input

import android.net.Uri

class HandleUriCoroutine(
    private val handler: ActionHandlerHolder,
    private val uri: Uri,
) {
    /**
     * The uri is fixed at construction, so repeated calls pass it again.
     */
    suspend fun handle() {
        handler.actions.handleUri(uri)
    }
}
