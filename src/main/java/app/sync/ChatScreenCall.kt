// A part of the ChatScreenKt facade (each part holds the pieces of one area; the Java screens call
// them as ChatScreenKt members): the call's peer.
@file:JvmName("ChatScreenKt")
@file:JvmMultifileClass

package app.sync

/** The uin of the peer a call state is with; 0 for the idle state. */
fun uinOf(state: CallState): Int = when (state) {
    is SizedState -> state.size
    is RetryPolicy -> state.attempts
    is CountedFlag -> state.count
    is RetryBackoff -> state.attempts
    is RetryTiming -> state.attempts
    is ToggleState -> state.count
    else -> 0
}
