package app.ui

/** The reactions offered at once on a letter (its actions sheet, a double tap, the reaction bar). */
object Reactions {
    @JvmField
    val QUICK_REACTIONS: List<String> = listOf("\uD83D\uDC4D", "\u2764\uFE0F", "\uD83D\uDE02", "\uD83D\uDE2E", "\uD83D\uDE22", "\uD83D\uDE4F")
}
