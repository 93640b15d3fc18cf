/*
 * Renders a page at the given size, returning null on any failure.
 */
package app.ui

import android.graphics.Bitmap

internal suspend fun LoadBitmap(
    loader: PdfPageRenderer,
    width: Int,
    height: Int,
): Bitmap? = try {
    loader.renderPage(width, height)
} catch (_: Throwable) { null }
