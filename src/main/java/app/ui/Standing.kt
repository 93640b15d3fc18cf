package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * What a user tells others about being there, as PresenceMapper reads it from the stored word: its
 * colour (packed), its name and the line that explains it.
 */
enum class Standing(@JvmField val color: Long, @JvmField val labelRes: Int, @JvmField val descriptionRes: Int) {
    Online(c1.M_2.d(0xFF34C759L), R.string.standing_online, R.string.standing_online_about),
    FreeForChat(c1.M_2.d(0xFF30B0C7L), R.string.standing_free_for_chat, R.string.standing_free_for_chat_about),
    Away(c1.M_2.d(0xFFFF9F0AL), R.string.standing_away, R.string.standing_away_about),
    NotAvailable(c1.M_2.d(0xFFFF6B3DL), R.string.standing_not_available, R.string.standing_not_available_about),
    Occupied(c1.M_2.d(0xFFFF453AL), R.string.standing_occupied, R.string.standing_occupied_about),
    DoNotDisturb(c1.M_2.d(0xFFD70015L), R.string.standing_do_not_disturb, R.string.standing_do_not_disturb_about),
    Invisible(c1.M_2.d(0xFF8E8E93L), R.string.standing_invisible, R.string.standing_invisible_about),
    Offline(c1.M_2.d(0xFF8E8E93L), R.string.standing_offline, R.string.standing_offline_about);

    /** Online or free for chat: its label is highlighted, and no last-seen age is shown. */
    val isActive: Boolean get() = this == Online || this == FreeForChat

    /** Its colour at 70% alpha, the second colour of its petals. */
    val accent: Long get() = c1.u_2.c(0.7f, color)

    /** The name shown for it, in the app's language. */
    @Composable
    fun label(composer: Composer): String = stringResource(labelRes)
}
