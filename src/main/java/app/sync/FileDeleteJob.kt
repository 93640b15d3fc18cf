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
    private val second: MutableState<Any?>,
    private val callback: (Any?, Any?) -> Unit,
) {
    /**
     * Opens the file with the pad_save label as its fallback name; its bytes come from the device,
     * a picture or video clears the first flag, a document goes to the second, and other files go
     * on with their bytes and name.
     */
    suspend fun run(): Unit =
        openFile(
            file,
            LocaleHelper.getLocalizedString(context, R.string.pad_save),
            { f: Store.File -> repo.decryptFile(f) },
            { first.value = false },
            { second.value = it },
            { mime, bytes -> callback(mime, bytes) },
        )
}
