package app.sync

/**
 * What the account's media take on the device, by kind: photos, videos, files of other kinds,
 * voice, and the cache that no letter accounts for.
 */
class ChatDetails(
    @JvmField val primarySize: Long,
    @JvmField val secondarySize: Long,
    @JvmField val otherSize: Long,
    @JvmField val extraSize: Long,
    @JvmField val cacheSize: Long,
) {
    fun totalSize(): Long = primarySize + secondarySize + otherSize + extraSize + cacheSize
}
