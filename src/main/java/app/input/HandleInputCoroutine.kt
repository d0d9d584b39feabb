package app.input

import android.net.Uri
import android.view.InputEvent

class HandleInputCoroutine(
    private val handler: ActionHandlerHolder,
    private val uri: Uri,
    private val event: InputEvent,
) {
    /**
     * The uri and event are fixed at construction, so every call resends them.
     */
    suspend fun handle() {
        handler.actions.handleInput(uri, event)
    }
}
