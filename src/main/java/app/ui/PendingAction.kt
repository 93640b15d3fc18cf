package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * An action on a whole talk that asks first: its dialog's title and text, the button that does it
 * here only (confirmLabel), and the one that does it for the other side too (alternativeLabel).
 */
enum class PendingAction(
    private val titleRes: Int,
    private val messageRes: Int,
    private val confirmRes: Int,
    private val alternativeRes: Int?,
    @JvmField val primaryFirst: Boolean,
) {
    Clear(R.string.confirm_clear_conversation, R.string.clear_chat_message, R.string.talk_menu_clear, R.string.clear_for_both, true),
    Drop(R.string.delete, R.string.drop_chat_message, R.string.delete, R.string.delete_for_everyone, true),
    Block(R.string.talk_menu_block, R.string.block_talk_message, R.string.talk_menu_block, null, true);

    @Composable
    fun title(): String = stringResource(titleRes)

    @Composable
    fun message(): String = stringResource(messageRes)

    @Composable
    fun confirmLabel(): String = stringResource(confirmRes)

    @Composable
    fun alternativeLabel(): String? = alternativeRes?.let { stringResource(it) }

    /** Does the action; other tells whether the other side is included. */
    fun perform(onClear: (Boolean) -> Unit, onDrop: (Boolean) -> Unit, onBlock: () -> Unit, other: Boolean) {
        when (this) {
            Clear -> onClear(other)
            Drop -> onDrop(other)
            Block -> onBlock()
        }
    }
}
