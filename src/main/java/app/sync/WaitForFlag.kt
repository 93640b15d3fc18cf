package app.sync

private suspend fun waitForFlag(session: ChatSync) {
	// The loop only starts when already logged in; otherwise this returns at once.
	if (session.loggedIn.value) loop(session)
}

// Waits, a tenth of a second at a time, until the flag drops.
private suspend fun loop(session: ChatSync) {
	while (session.loggedIn.value) kotlinx.coroutines.delay(100)
}
