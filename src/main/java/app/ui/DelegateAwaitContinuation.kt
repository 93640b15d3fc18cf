package app.ui

// Waits for the delegate and returns its result.
class AwaitDeferred(
	val delegate: kotlinx.coroutines.Deferred<*>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
		// The result is returned as is, with no type narrowing.
		return delegate.await()
	}
}
