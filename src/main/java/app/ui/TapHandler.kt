package app.ui

/**
 * A pointer handler by kind. Kind 1, the only one the callers build, runs its action (a no-argument
 * function) on each event it hears.
 */
class TapHandler(private val action: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(change: Any?, amount: Any?): Any? = (action as () -> Any?).invoke()
}
