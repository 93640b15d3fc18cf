/*
 * Holds the emoji and GIF board's Compose state, restoring the tab, recent emojis and keyboard
 * type from private shared preferences at construction. Recent emojis and keyboard type are
 * written back when they change. Text edits start from currentText(), which reconciles textState
 * with the plain currentText string. EmojiBoard then computes the new text and cursor, and
 * textState, currentText and onTextChanged are all updated together. refreshState and reset clear
 * the loading and panel flags, and the companion holds a volatile slot for a shared instance.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import im.amika.core.EmojiBoard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmojiBoardState(val context: Context) {
    @JvmField val prefs = context.getSharedPreferences("amika.gifs", Context.MODE_PRIVATE)
    @JvmField val loadingState = mutableStateOf(false)
    @JvmField val panelVisibleState = mutableStateOf(false)
    @JvmField val readyState = mutableStateOf(false)
    val cache = a1.o_2()
    /**
     * A missing key gives an empty string, and valueOf throws on it; runCatching turns that, or
     * any stale name, into null, so the tab falls back to EMOJI.
     */
    @JvmField val currentTab = mutableStateOf(runCatching { MediaType.valueOf(prefs.getString("tab", null).orEmpty()) }.getOrNull() ?: MediaType.EMOJI)
    @JvmField val recentEmojis = mutableStateOf(EmojiBoard.unpack(prefs.getString("emoji.recents", null)))
    val keyboardType = mutableIntStateOf(prefs.getInt("emoji.keyboard", 0))
    val keyboardOpenState = mutableStateOf(false)
    val searchingState = mutableStateOf(false)
    /** A reset waiting on the keyboard's inset (DelayedFlagReset). */
    val pending = mutableStateOf(false)
    /** The board's fade-in still running (FadeAnimator). */
    val animating = mutableStateOf(false)
    val categories = mutableStateOf(emptyList<Any?>())
    @JvmField val textState = mutableStateOf(TextFieldValue())
    @JvmField var currentText = ""
    @Suppress("UNCHECKED_CAST")
    var onTextChanged: (String) -> Unit = ValueMapper(9) as (String) -> Unit
    @JvmField var controller: u1.K0_2? = null
    /** The search field's focus (EmojiPickerUi's search box). */
    @JvmField val focusRequester = androidx.compose.ui.focus.FocusRequester()

    val isPanelVisible: Boolean get() = panelVisibleState.value
    val isLoading: Boolean get() = loadingState.value
    val isSearching: Boolean get() = searchingState.value
    val isKeyboardOpen: Boolean get() = keyboardOpenState.value
    /** The open panel moves with the list's scroll (ProgressLayout); a closed one stays put. */
    fun followsScroll(): Boolean = isPanelVisible
    fun isAnimating(): Boolean = animating.value

    /**
     * The panel stays visible only if loading was set and neither the keyboard nor search was
     * open. The controller is called only in those two open cases, and all four flags are then
     * cleared.
     */
    fun refreshState() {
        if (isKeyboardOpen || isSearching) controller?.a()
        panelVisibleState.value = isLoading && !isKeyboardOpen && !isSearching
        loadingState.value = false
        readyState.value = false
        keyboardOpenState.value = false
        searchingState.value = false
    }

    suspend fun refreshCategories() {
        // Categories load once; a non-empty list skips the IO read.
        if (categories.value.isNotEmpty()) return
        categories.value = withContext(Dispatchers.IO) { loadCategories() }
    }

    /** The emoji.txt catalogue's sections, as EmojiLoadCoroutine reads them (empty when unreadable). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun CoroutineScope.loadCategories(): List<Any?> =
        (EmojiLoadCoroutine(this@EmojiBoardState, null) as suspend CoroutineScope.() -> List<Any?>)(this)

    /**
     * The emoji replaces the selection, or goes in at the cursor, and the cursor is collapsed to
     * the position EmojiBoard returns. Recents are persisted with apply, so the write happens in
     * the background.
     */
    fun insertEmoji(emoji: String) {
        val edit = currentText()
        val (updatedText, cursor) = EmojiBoard.insert(edit.text, edit.selection.start, edit.selection.end, emoji)
        textState.value = TextFieldValue(updatedText, TextRange(cursor, cursor))
        currentText = updatedText
        onTextChanged(updatedText)
        recentEmojis.value = EmojiBoard.used(recentEmojis.value, emoji)
        prefs.edit().putString("emoji.recents", EmojiBoard.pack(recentEmojis.value)).apply()
    }

    fun deleteLastEmoji() {
        val edit = currentText()
        // Empty text has nothing to erase, so onTextChanged is not called.
        if (edit.text.isEmpty()) return
        val (updatedText, cursor) = EmojiBoard.erase(edit.text, edit.selection.start, edit.selection.end)
        textState.value = TextFieldValue(updatedText, TextRange(cursor, cursor))
        currentText = updatedText
        onTextChanged(updatedText)
    }

    fun setKeyboardType(value: Int) {
        // Zero is the stored default, so values of zero or below and repeats are ignored and
        // preferences are not rewritten.
        if (value > 0 && value != keyboardType.intValue) {
            keyboardType.intValue = value
            prefs.edit().putInt("emoji.keyboard", value).apply()
        }
    }

    fun reset() {
        loadingState.value = false
        panelVisibleState.value = false
        readyState.value = true
        // A failure in cache.b() is swallowed so that controller?.b() still runs.
        runCatching { cache.b() }
        controller?.b()
    }

    /**
     * If currentText was changed apart from textState, a fresh value is built with the cursor at
     * the end. For example, currentText "hi" against textState "h" gives "hi" with the cursor at
     * 2.
     */
    fun currentText(): TextFieldValue = if (textState.value.text == currentText) textState.value else TextFieldValue(currentText, TextRange(currentText.length))

    companion object PresenceMapper {
        @JvmField @Volatile
        var instance: EmojiBoardState? = null
    }
}
