package app.sync

/** A message send that found no relay route, kept to try again through the home server. */
class ResendAction(val uin: Int, val payload: ByteArray, val burn: Boolean, val lifetime: Long?)
