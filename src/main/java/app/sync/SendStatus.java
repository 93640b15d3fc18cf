package app.sync;

/** How cancelling a planned letter's server copy ended (MessageScheduler.trySend). */
public enum SendStatus {
    /** The server dropped its copy, or there was none. */
    DONE,
    /** The letter went out meanwhile and now stands in its talk. */
    ALREADY_SENT,
    /** The cancel could not be made now. */
    FAILED
}
