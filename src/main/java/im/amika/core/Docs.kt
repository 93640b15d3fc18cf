/*
 * Sorts a file into a display kind by its name's extension, and decodes file bodies as text. look
 * gets the extension from extension and checks it against the fixed sets at the bottom. For text
 * extensions it also compares the size with TEXT_LIMIT. text applies the same limit, then tries
 * UTF-16 by BOM, then strict UTF-8, then windows-1251.
 */
package im.amika.core

import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction

/**
 * Вид документа по расширению имени файла.
 */
object Docs {
    /**
     * 1,048,576 bytes; look and text both use a strict greater-than, so a body of exactly this
     * size still counts as text.
     */
    const val TEXT_LIMIT = 1_048_576

    enum class Look { pdf, picture, text, video, audio, word, sheet, slides, outside }

    /** Расширение после последней точки имени, в нижнем регистре; без точки — пустое. */
    fun extension(name: String?): String {
        if (name == null) return ""
        // Cutting at the last '/' first keeps a dot in a directory name from being read as the
        // extension: "dir.v2/README" gives "" and "a/B.TXT" gives "txt".
        return name.substringAfterLast('/').substringAfterLast('.', "").lowercase()
    }

    /** Вид по имени. Неизвестное и слишком большой текст — [Look.outside]. */
    fun look(
        name: String?,
        size: Int = 0,
    ): Look =
        when (extension(name)) {
            "pdf" -> Look.pdf
            in pictures -> Look.picture
            in texts -> if (size > TEXT_LIMIT) Look.outside else Look.text
            in videos -> Look.video
            in audios -> Look.audio
            "docx" -> Look.word
            "xlsx" -> Look.sheet
            "pptx" -> Look.slides
            else -> Look.outside
        }

    /**
     * Декод тела как текста: UTF-16 по BOM, иначе строгий UTF-8 (BOM пропускается),
     * а при ошибке — windows-1251. null — тело больше [TEXT_LIMIT].
     */
    fun text(body: ByteArray): String? {
        if (body.size > TEXT_LIMIT) return null
        if (body.size >= 2 && body[0] == 0xFF.toByte() && body[1] == 0xFE.toByte()) {
            return String(body, 2, body.size - 2, Charsets.UTF_16LE)
        }
        if (body.size >= 2 && body[0] == 0xFE.toByte() && body[1] == 0xFF.toByte()) {
            return String(body, 2, body.size - 2, Charsets.UTF_16BE)
        }
        // The UTF-8 BOM is skipped only for the strict decode; the windows-1251 fallback decodes
        // the whole body, those three bytes included.
        val bom = body.size >= 3 && body[0] == 0xEF.toByte() && body[1] == 0xBB.toByte() && body[2] == 0xBF.toByte()
        val from = if (bom) 3 else 0
        // REPORT makes bad bytes throw instead of being replaced, which is what lets the catch
        // below switch to windows-1251.
        val strict = Charsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT)
        return try {
            strict.decode(ByteBuffer.wrap(body, from, body.size - from)).toString()
        } catch (_: CharacterCodingException) {
            String(body, Charset.forName("windows-1251"))
        }
    }

    private val pictures = setOf("jpg", "jpeg", "png", "webp", "gif", "heic", "heif", "bmp")
    private val texts =
        setOf(
            "txt", "text", "md", "markdown", "csv", "tsv", "json", "xml", "log",
            "kt", "kts", "java", "swift", "js", "mjs", "ts", "tsx", "jsx",
            "py", "rb", "go", "rs", "c", "h", "cc", "cpp", "hpp", "m", "mm", "cs", "php",
            "sh", "bash", "zsh", "yml", "yaml", "toml", "ini", "cfg", "conf", "env",
            "html", "htm", "css", "scss", "sql", "gradle", "properties",
            "srt", "vtt", "tex", "diff", "patch", "lua", "dart", "proto",
        )
    private val videos = setOf("mp4", "m4v", "mov", "3gp", "webm", "mkv")
    private val audios = setOf("mp3", "m4a", "aac", "ogg", "oga", "opus", "wav", "flac", "amr")
}
