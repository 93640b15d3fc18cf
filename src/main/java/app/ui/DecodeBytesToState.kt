package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun decodeBytesToState(
    state: MutableState<BitmapSource>,
    context: Context,
    bytes: ByteArray?,
) {
    // Decoding runs on the IO dispatcher, off the calling thread.
    val decoded = withContext(Dispatchers.IO) {
        decodeBytesTask(context, bytes)
    }
    // A null result shows EmptyBitmapSource instead.
    state.value = decoded ?: EmptyBitmapSource
}
