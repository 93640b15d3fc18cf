package app.sync

/** One remembered identity check: the key checked, when, and the answer. */
class CheckEntry(val data: ByteArray, val at: Long, val result: Boolean?)
