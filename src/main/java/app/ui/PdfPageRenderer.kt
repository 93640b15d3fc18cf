package app.ui

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.content.Context
import app.sync.CacheSizer
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File

/**
 * A single-document PDF renderer that lazily renders pages to [Bitmap]s.
 *
 * The file is kept open for the renderer's lifetime (see [close]); rendered pages
 * are kept in a 48 MiB LRU cache keyed by page index.
 */
class PdfPageRenderer(val file: File) {

    private val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    private val renderer = try { PdfRenderer(descriptor) } catch (e: Throwable) { runCatching { descriptor.close() }; throw e }
    private val domain = Mutex()
    private var closed = false

    /** Aspect ratio (height/width) per page, measured up-front. */
    @JvmField val pageAspectRatios: FloatArray = try { FloatArray(renderer.pageCount) { index ->
        renderer.openPage(index).use { page ->
            val width = page.width.coerceAtLeast(1)
            // Width is at least 1, so a zero-width page cannot divide by zero. For example, 612
            // wide and 792 high gives about 1.294.
            page.height.toFloat() / width.toFloat()
        }
    } } catch (e: Throwable) {
        runCatching { renderer.close() }
        runCatching { descriptor.close() }
        throw e
    }

    /** LRU keyed by page index, limited to 48 MiB. */
    @JvmField val bitmapCache: CacheSizer =
        CacheSizer(48 * 1024 * 1024, 2)

    suspend fun renderPage(pageIndex: Int, width: Int): Bitmap? {
        // PdfRenderer allows only one open page at a time, and close must not run mid-render, so
        // everything goes through this lock.
        return domain.withLock {
            if (closed) return@withLock null
            // The key is only the page index, so a hit returns the bitmap at the width it was
            // first rendered at.
            (bitmapCache.get(pageIndex) as Bitmap?)?.let { return@withLock it }
            val page = renderer.openPage(pageIndex)
            try {
                // For example, width 1000 at ratio 1.294 gives height 1294, never below 1.
                val height = (width * pageAspectRatios[pageIndex]).toInt().coerceAtLeast(1)
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // Pages are drawn onto white, because render leaves transparent any area the page
                // does not paint.
                bitmap.eraseColor(0xFFFFFFFF.toInt())
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmapCache.put(pageIndex, bitmap)
                bitmap
            } finally {
                page.close()
            }
        }
    }

    /** [renderPage] for a caller that cannot suspend, such as a list item being composed. */
    fun render(pageIndex: Int, width: Int): Bitmap? = runBlocking { renderPage(pageIndex, width) }

    suspend fun close() {
        domain.withLock {
            // Repeated calls do nothing; renderPage returns null once closed.
            if (!closed) {
                closed = true
                runCatching { renderer.close() }
                runCatching { descriptor.close() }
                bitmapCache.evictAll()
            }
        }
    }

    companion object {
        /** A renderer over the bytes, written to a file of the cache that the renderer keeps open. */
        fun open(context: Context, bytes: ByteArray): PdfPageRenderer {
            val file = File(context.cacheDir, "view-${System.nanoTime()}.pdf")
            file.writeBytes(bytes)
            // The open descriptor keeps the contents readable once the name is gone.
            return try { PdfPageRenderer(file) } finally { file.delete() }
        }
    }
}
