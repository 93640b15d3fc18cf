/*
 * A cycle only asks the session to pick the fastest relay.
 */
package app.sync

internal suspend fun runCycle(session: ChatSync) {
	session.pickFastestRelay()
}
