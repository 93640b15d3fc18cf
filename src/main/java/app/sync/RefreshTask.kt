package app.sync

/**
 * The refreshes a resumed session posts to the main thread, by kind: 6 the contact pass keys,
 * 7 this account's presence, 8 the home nodes it publishes.
 */
internal class RefreshTask(private val app: ChatSync, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> app.refreshPassKeys()
            7 -> app.publishPresence()
            else -> app.refreshNodes()
        }
    }
}
