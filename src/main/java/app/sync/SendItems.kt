package app.sync

/*
 * Runs syncContacts for the items with deferFiles set.
 */
internal class SendItems(
    private val service: ChatSync,
    private val items: List<Any?>,
) {

    suspend fun run() {
        // The caller suspends until syncContacts returns; items are passed as given.
        service.syncContacts(items, deferFiles = true)
    }
}
