package app.sync

import java.io.File

/**
 * Work handed on with a value, by kind: 4 puts a vouch code just issued at the head of the codes
 * the account shows; 8 removes the voice file a player has opened (the player keeps reading it).
 */
internal class SwitchRunnable(private val owner: Any, private val kind: Int, private val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val codes = (owner as ChatSync).filters as androidx.compose.runtime.MutableState<List<Any?>>
                codes.value = listOf(value) + codes.value
            }
            else -> (value as File).delete()
        }
    }
}
