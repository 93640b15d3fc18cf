package app.sync

/**
 * What binding an invite gives it: the id (hex) of the tree key that issued its T2 token, the
 * token itself ([keyA]) and the token's serial ([keyB]).
 */
class EncoderFormat(val id: String, val keyA: ByteArray, val keyB: ByteArray)
