package app.platform

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import app.sync.EncodedBlob
import im.amika.R
import java.io.File

/**
 * The screens' hand to the platform, made for the activity ([kind] 2): shares and the clipboard,
 * files handed out through the FileProvider and content read in from a uri. Over a canvas it is the
 * draw transform the effects move sprites with; as a back handler it carries its enabled flag.
 */
class PlatformBridge(@JvmField val kind: Int, @JvmField val activity: Any) {
    @JvmField val delegate: Any = activity
    @JvmField val holder: Any = activity

    private val context: Context get() = activity as Context

    var isEnabled = true
        private set

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    fun copyToClipboard(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("amika", text))
    }

    /** Offers [text] to another app through the share sheet. */
    fun submitText(text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(
            Intent.createChooser(intent, context.getString(R.string.share_chooser_title)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun submitWords(words: List<*>) = submitText(words.joinToString(" "))

    fun shareWords(words: List<*>) = submitWords(words)

    /** The words with the number they belong to. */
    fun shareWords(uin: Int, words: List<*>) =
        submitText(context.getString(R.string.spam_uid_share, uin.toString()) + "\n" + words.joinToString(" "))

    /** The words; the tries their check took ([score]) are not shown. */
    fun shareScore(score: Int, words: List<*>) = submitWords(words)

    /** Writes [bytes] under cacheDir/shared and hands out its FileProvider uri. */
    fun writeSharedFile(name: String, bytes: ByteArray): Uri {
        val dir = File(context.cacheDir, "shared").apply { mkdirs() }
        val file = File(dir, File(name).name.ifEmpty { "file" })
        file.writeBytes(bytes)
        return FileProvider.getUriForFile(context, context.packageName + ".files", file)
    }

    /** The content behind [uri] with its display name, or null when it can't be read. */
    fun readUriAttachment(uri: Uri): EncodedBlob? = runCatching {
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "file"
        EncodedBlob(bytes, name)
    }.getOrNull()

    // ---- as the draw transform over a canvas ----

    private val canvas: Canvas get() = activity as Canvas

    fun translate(left: Float, top: Float) = canvas.translate(left, top)

    fun rotateAroundPivot(degrees: Float, pivot: Long) = canvas.rotate(degrees, x(pivot), y(pivot))

    fun scaleAroundPivot(scaleX: Float, scaleY: Float, pivot: Long) = canvas.scale(scaleX, scaleY, x(pivot), y(pivot))

    /** An offset packs x in its high 32 bits and y in its low ones, as float bits. */
    private fun x(pivot: Long) = java.lang.Float.intBitsToFloat((pivot shr 32).toInt())
    private fun y(pivot: Long) = java.lang.Float.intBitsToFloat(pivot.toInt())
}
