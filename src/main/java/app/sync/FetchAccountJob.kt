package app.sync

// Writes the first letter to a UIN: the handshake fetches the peer's keys, sends the sealed
// "auth_request" with the text, and opens the talk as waiting.
internal fun fetchAccountJob(session: ChatStore, uin: Int, text: String) {
    AuthHandshake(session, uin, text).run()
}
