/*
 * Draws map images through MapTileRenderer. The private variant stamps a localized credit in the
 * lower right corner and JPEG-encodes the image at falling quality until it fits 30,720 bytes,
 * returning the bytes with the inverse of metersPerPixel. The public variant pairs the plain
 * bitmap with the camera it shows.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.map.MapStyle
import app.sync.LocaleHelper
import im.amika.core.GeoPoint
import im.amika.core.MapScale
import java.io.ByteArrayOutputStream

private fun renderMapSnapshot(context: Context, point: GeoPoint): Pair<ByteArray, Double>? {
    return try {
        val width = 480
        val height = 280
        // Zoom is picked so the accuracy radius, or 0 when it is missing, fits in 42% of the
        // height, which is 117.6 px.
        val zoom = MapScale.zoomToFit(point.accuracy ?: 0.0, point.lat, height * 0.42)
        val raw = MapTileRenderer.renderTile(
            context, MapTileRenderer.defaultStyle, point.lat, point.lon,
            width, height, zoom
        ) ?: return null
        // The tile is copied to a mutable ARGB_8888 bitmap so that the Canvas can draw on it.
        val mutable = raw.copy(Bitmap.Config.ARGB_8888, true) ?: return null
        val mpp = 1.0 / MapScale.metersPerPixel(point.lat, zoom.toDouble())
        val canvas = Canvas(mutable)
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 13f
            color = 0xFF333333.toInt()
        }
        val credit = LocaleHelper.getLocalizedString(context, R.string.map_credit)
        val textWidth = textPaint.measureText(credit)
        val bgPaint = Paint().apply { color = 0xC0FFFFFF.toInt() }
        // The translucent box runs from 8 px left of the text to the right edge and is 18 px high
        // at the bottom.
        canvas.drawRect(width - textWidth - 8f, height - 18f, width.toFloat(), height.toFloat(), bgPaint)
        canvas.drawText(credit, width - textWidth - 4f, height - 5f, textPaint)
        // Compress and validate size (aim for ~30KB)
        val maxSize = 30_720
        // Qualities are tried in order, and the first encoding at or under maxSize wins; if even
        // quality 28 is too large, the result is null.
        for (quality in intArrayOf(70, 55, 40, 28)) {
            val baos = ByteArrayOutputStream()
            mutable.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            if (baos.size() <= maxSize) return Pair(baos.toByteArray(), mpp)
        }
        null
    } catch (_: Throwable) {
        null
    }
}

/** The picture of [camera]'s part of the map in [style], [width] x [height], with the camera it shows. */
fun renderMapSnapshot(context: Context, camera: MapShot, style: MapStyle, width: Int, height: Int): Pair<MapShot, Bitmap>? {
    val bitmap = MapTileRenderer.renderTile(context, style, camera.latitude, camera.longitude, width, height, camera.zoom) ?: return null
    return Pair(camera, bitmap)
}
