package app.ui

// Waits for the delegate and returns its result.
class AwaitDeferred(
	val delegate: w4.B_2<*>,
) : suspend (w4.w_2) -> Any? {
	override suspend fun invoke(scope: w4.w_2): Any? {
		// The result is returned as is, with no type narrowing.
		return delegate.A()
	}
}
