package app.ui

/**
 * A frame clock's callback, by kind. Kind 1, the only one the callers build, hands back the
 * frame's time in nanoseconds.
 */
class FrameTimeReader(val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = frameTimeNanos
}
