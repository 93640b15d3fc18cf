package app.sync

/**
 * One GIF of a search or trending page: its id, its size, a still image and the moving media.
 * Each URL stands in for the other when the server gave only one.
 */
class Settings2(
    @JvmField val id: String,
    @JvmField val width: Int,
    @JvmField val stillUrl: String,
    @JvmField val height: Int,
    @JvmField val playUrl: String,
) {
    /** What is shown moving and what is sent. */
    val url: String get() = playUrl

    /** What marks a view as showing this GIF. */
    val key: String get() = id
}
