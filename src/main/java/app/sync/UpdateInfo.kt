package app.sync

/** A newer Android build the remote config announces: its build number, version name, where to get it and a note. */
class UpdateInfo(@JvmField val version: Int, @JvmField val name: String, @JvmField val url: String, @JvmField val note: String)
