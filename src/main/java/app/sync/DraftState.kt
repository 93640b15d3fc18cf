package app.sync

import android.net.Uri

/**
 * What another app shared into this one: its text, the content uris of its files and their MIME
 * type, kept until the user picks the talk that takes them.
 */
class DraftState(
    @JvmField val text: String?,
    @JvmField val uris: List<Uri>,
    @JvmField val mimeType: String,
)
