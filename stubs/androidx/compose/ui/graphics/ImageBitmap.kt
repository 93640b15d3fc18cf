// Stand-in for androidx.compose.ui.graphics.ImageBitmap: an Android bitmap as Compose holds it.
@file:JvmName("ImageBitmapKt")

package androidx.compose.ui.graphics

import android.graphics.Bitmap

/**
 * Only width and height; Compose's ImageBitmap also has config, hasAlpha and readPixels.
 */
interface ImageBitmap {
    val width: Int
    val height: Int
}

open class AndroidImageBitmap(@JvmField val bitmap: Bitmap) : ImageBitmap {
    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height
}

fun Bitmap.asImageBitmap(): ImageBitmap = c1.g_2(this)

fun ImageBitmap.asAndroidBitmap(): Bitmap = (this as AndroidImageBitmap).bitmap
