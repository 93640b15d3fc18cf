package app.sync

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A cropped square becomes the user's portrait: a 640 px JPEG that is uploaded and a thumbnail kept
 * in the book. [loading] is true while it is encoded and sent.
 */
internal class LoadBitmapTask2(
    private val context: Context,
    private val sync: ChatSync,
    private val square: Bitmap,
    private val loading: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        try {
            val encoded = withContext(Dispatchers.IO) { ThumbnailCoroutine(square, null).invokeSuspend(Unit) as ByteArrayPair? }
            if (encoded == null) {
                sync.showMessage(LocaleHelper.getLocalizedString(context, R.string.cannot_decode_image))
                return
            }
            withContext(Dispatchers.IO) { portraitUploadCoroutine(sync, encoded.secondBytes, encoded.firstBytes) }
        } finally {
            loading.value = false
        }
    }
}
