package app.sync

/** How taking back a planned letter's server copy ended: dropped (or none), already delivered, or not done. */
enum class SendStatus { DONE, ALREADY_SENT, FAILED }
