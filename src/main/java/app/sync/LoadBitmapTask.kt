/*
 * Decodes the image at the URI on the IO pool and reports through Compose state. Loading is true
 * while it runs, and afterwards either the bitmap or a localized error is set.
 */
package app.sync

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadBitmapTask(private val context: Context, private val loading: MutableState<Boolean>, private val uri: Uri, private val error: MutableState<String>, private val result: MutableState<Bitmap?>) {
    suspend fun run() {
        loading.value = true
        val bitmap = try {
            withContext(Dispatchers.IO) { ScaledBitmapLoader(context, uri, null).l(Unit) as Bitmap? }
        } finally {
            loading.value = false
        }
        // A null result means the image could not be decoded.
        if (bitmap == null) {
            error.value = LocaleHelper.getLocalizedString(context, R.string.cannot_decode_image)
        } else {
            result.value = bitmap
        }
    }
}
