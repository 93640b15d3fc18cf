package app.sync

/** One contact as the backup carries it: its place among the pins and the features it was seen with. */
data class BackupContact(
    val uin: Int,
    val nickname: String,
    val avatar: ByteArray?,
    val pin: Int?,
    val features: List<String>?,
)
