package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * What a user tells others about being there, as PresenceMapper reads it from the stored word: its
 * colour (packed), its name and the line that explains it.
 */
enum class Standing(@JvmField val color: Long, @JvmField val labelRes: Int, @JvmField val descriptionRes: Int) {
    Online(opaque(0x34C759L), R.string.standing_online, R.string.standing_online_about),
    FreeForChat(opaque(0x30B0C7L), R.string.standing_free_for_chat, R.string.standing_free_for_chat_about),
    Away(opaque(0xFF9F0AL), R.string.standing_away, R.string.standing_away_about),
    NotAvailable(opaque(0xFF6B3DL), R.string.standing_not_available, R.string.standing_not_available_about),
    Occupied(opaque(0xFF453AL), R.string.standing_occupied, R.string.standing_occupied_about),
    DoNotDisturb(opaque(0xD70015L), R.string.standing_do_not_disturb, R.string.standing_do_not_disturb_about),
    Invisible(opaque(0x8E8E93L), R.string.standing_invisible, R.string.standing_invisible_about),
    Offline(opaque(0x8E8E93L), R.string.standing_offline, R.string.standing_offline_about);

    /** The name shown for it, in the app's language. */
    fun label(composer: Composer): String = stringResource(labelRes)
}

/** The colour with full alpha, packed as AppTheme.opaque packs it (AppTheme itself waits for Compose names). */
private fun opaque(rgb: Long): Long = c1.M_2.d(rgb or 0xFF000000L)
