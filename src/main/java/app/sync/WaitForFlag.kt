package app.sync

private suspend fun waitForFlag(session: ChatSync) {
	// The loop only starts when already logged in; otherwise this returns at once.
	if (session.loggedIn.value) loop(session)
}
