/*
 * Fills fileState from provider on the IO dispatcher, at most once.
 */
package app.ui

import androidx.compose.runtime.MutableState
import im.amika.core.Store
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FileResolver(
    start: Boolean,
    fileState: MutableState<File?>,
    provider: (Store.File) -> File?,
    file: Store.File
) {
    // A null result leaves it empty, so a later call retries.
    if (start && fileState.value == null) {
        fileState.value = withContext(Dispatchers.IO) { provider(file) }
    }
}
