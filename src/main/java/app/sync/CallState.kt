package app.sync

/**
 * The state CallManager publishes for the one call it holds: idle (IdleState), ringing out
 * (SizedState), ringing in (RetryPolicy), answered (CountedFlag), connected (RetryBackoff),
 * reconnecting (RetryTiming), and the finished call shown briefly (ToggleState).
 */
abstract class CallState
