package app.sync

/**
 * A live location shared from this device: its letter id, the talk, when it ends and when it
 * began, and whether the position may be followed in the background (without that permission the
 * share runs only while the app is in the foreground).
 */
class LocationShare(
    @JvmField val id: String,
    @JvmField val uin: Int,
    @JvmField val expiresAt: Long,
    @JvmField val startedAt: Long,
    @JvmField val background: Boolean,
) {
    val until: Long get() = expiresAt
    val foregroundOnly: Boolean get() = !background
}
