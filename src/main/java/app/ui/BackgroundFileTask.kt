package app.ui

import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A viewer page's picture: the file's bytes decoded off the main thread for the screen's width and
 * kept in BitmapCache under "big:" and the file's id, where the pager looks for it.
 */
class BackgroundFileTask(private val file: Store.File, private val bytesOf: m4.c_2, private val widthPx: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = withContext(Dispatchers.IO) {
        BitmapCache.loadSampled("big:" + file.id, widthPx, bytesOf.invoke(file) as ByteArray?)
    }
}
