package app.input

class FetchCoroutine(
    private val handler: ActionHandlerHolder,
) {
    /**
     * Delegates to whatever handler.actions holds when fetch runs, not at construction.
     */
    suspend fun fetch() = handler.actions.fetch()
}
