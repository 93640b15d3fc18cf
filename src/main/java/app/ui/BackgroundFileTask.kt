package app.ui

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A file's picture for the screen: its bytes decoded off the main thread for [sizePx] and kept in
 * BitmapCache under [prefix] and the file's id, where the screens look for it first ("big:" for a
 * viewer page, "cover:" for a circle's cover).
 */
class BackgroundFileTask @JvmOverloads constructor(
    private val file: Store.File,
    private val bytesOf: Function1<Any?, Any?>,
    private val sizePx: Int,
    private val prefix: String = "big:",
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = withContext(Dispatchers.IO) {
        BitmapCache.loadSampled(prefix + file.id, sizePx, bytesOf.invoke(file) as ByteArray?)
    }
}
