package app.sync

/** A live location shared from this device: its letter id, the talk, and how long it runs. */
class LocationShare(
    @JvmField val id: String,
    @JvmField val uin: Int,
    @JvmField val duration: Long,
    @JvmField val startedAt: Long,
    @JvmField val foregroundOnly: Boolean,
) {
    @JvmField val expiresAt: Long = startedAt + duration
    val until: Long get() = expiresAt
}
