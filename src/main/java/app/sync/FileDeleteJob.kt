package app.sync

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.openFile
import im.amika.core.Store

class FileDeleteJob(
    private val file: Store.File,
    private val context: Context,
    private val repo: ChatStore,
    private val first: MutableState<Boolean>,
    private val second: MutableState<Boolean>,
    private val callback: (Any?, Any?) -> Unit,
) {
    /**
     * Opens the file with the pad_save label; callbacks save, clear the first flag, set the
     * second, and forward mime and bytes.
     */
    suspend fun run(): Unit =
        openFile(
            file,
            AppStrings.get(context, R.string.pad_save),
            { f: java.io.File -> repo.saveFile(f) },
            { first.value = false },
            { second.value = it },
            { mime, bytes -> callback(mime, bytes) },
        )
}
