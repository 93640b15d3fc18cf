package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun decodeBytesToState(
    state: MutableState<Any?>,
    context: Context,
    bytes: ByteArray?,
) {
    // Decoding runs on the IO dispatcher, off the calling thread.
    val decoded = withContext(Dispatchers.IO) {
        bytes?.let { runCatching { PdfPageRenderer.open(context, it) }.getOrNull() }
    }
    // A null result (no bytes, or bytes that do not open) shows ParseState.Failed instead.
    state.value = decoded ?: ParseState.Failed
}
