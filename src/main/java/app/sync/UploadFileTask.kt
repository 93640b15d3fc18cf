/*
 * Sends file bytes to a dialog through sendImage after a size check, first building a JPEG preview
 * when the kind is "file" and no preview was given. Any exception thrown while rendering or
 * compressing is caught by runCatching, and the file then goes without a preview.
 */
package app.sync

import android.graphics.Bitmap
import app.sync.ThumbnailUtil.decodeThumbnail
import app.sync.ThumbnailUtil.renderPdfCover
import im.amika.core.Docs
import im.amika.core.Store
import java.io.ByteArrayOutputStream

internal suspend fun ChatSync.UploadFileTask(
    bytes: ByteArray,
    previewBytes: ByteArray?,
    kind: String,
    fileName: String,
    dialog: Store.Talk
) {
    // Файлы больше 70 МБ не отправляются.
    if (bytes.size > 70 * 1024 * 1024) {
        showMessage(getText(R.string.error_file_too_large))
        return
    }
    
    var attachPreviewResolved = previewBytes
    // A preview from the caller, or any kind other than "file", skips preview building.
    if (attachPreviewResolved == null && kind == "file") {
        // Миниатюра для PDF и картинок: JPEG не больше 24 КБ, иначе через NotificationHelper.compressToSizeLimit.
        attachPreviewResolved = runCatching {
            when (Docs.look(fileName)) {
                Docs.Look.pdf -> renderPdfCover(stuff, bytes)
                Docs.Look.picture -> decodeThumbnail(bytes)
                else -> null
            }?.let { bmp ->
                var preview: ByteArray? = null
                // Qualities go from highest to lowest, so the best-looking output that fits is
                // kept; e.g. 30 KB at 80 and 22 KB at 65 keeps 65.
                for (quality in intArrayOf(80, 65, 50, 35)) {
                    val output = ByteArrayOutputStream()
                    bmp.compress(Bitmap.CompressFormat.JPEG, quality, output)
                    if (output.size() <= 24576) {
                        preview = output.toByteArray()
                        break
                    }
                }
                preview ?: NotificationHelper.compressToSizeLimit(NotificationHelper.primary, bmp)
            }
        }.getOrNull()
    }
    
    // The preview is still null here for names that are neither PDF nor picture, or when building
    // it threw.
    sendImage(dialog, bytes, attachPreviewResolved, kind, fileName)
}
