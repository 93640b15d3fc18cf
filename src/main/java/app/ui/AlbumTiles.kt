package app.ui

import android.graphics.BitmapFactory
import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// The album sheet's pieces that AlbumGrid builds: its tiles' ratios, a tile's picture, a ring's step.

/**
 * The album's tile ratios (width over height), read off the main thread from each file's preview;
 * a file whose preview is missing or unreadable keeps the square ratio 1.
 */
class MeasureTileHeights(
    private val list: List<Store.File>,
    private val heights: J0.b0_2<List<Float>>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        heights.value = withContext(Dispatchers.IO) {
            list.map { file ->
                val preview = file.preview
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                if (preview != null) BitmapFactory.decodeByteArray(preview, 0, preview.size, bounds)
                if (bounds.outWidth > 0 && bounds.outHeight > 0) bounds.outWidth.toFloat() / bounds.outHeight else 1f
            }
        }
    }
}

/** A tile's picture: what [bytesOf] gives for the file, decoded off the main thread for [size] into BitmapCache under [key]. */
class LoadTileImage(
    private val key: String,
    private val file: Store.File,
    private val bytesOf: (Store.File) -> Any?,
    private val size: Int,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = withContext(Dispatchers.IO) {
        BitmapCache.loadSampled(key, size, bytesOf(file) as ByteArray?)
    }
}

/** A progress ring's step, as the ring reads it. */
class StepProvider(private val step: Float, private val kind: Int) : () -> Float {
    override fun invoke(): Float = step
}
