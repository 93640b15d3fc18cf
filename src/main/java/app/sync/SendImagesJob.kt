/*
 * Sends image chunks as outgoing letters, one letter per group of maxRetries chunks, with
 * firstText only on the first letter. Each chunk's ciphertext is saved under a fresh media path.
 * Its thumbnail is kept only when it fits a size cap that shrinks as the group grows. Each letter
 * is added to the live talk and persisted before sendLetter runs.
 */
package app.sync

import im.amika.core.Envelope
import im.amika.core.Store

class SendImagesJob(
    private val chunks: ArrayList<Pair<ByteArray, ByteArray?>>,
    private val host: ChatSync,
    private val target: Store.Talk,
    private val firstText: String,
) {
    suspend fun run() {
        val app = host
        chunks.chunked(app.maxRetries).forEachIndexed { bi, group ->
            val text = if (bi == 0) firstText else ""
            val liveTalk = app.findTalk(target.uin) ?: target
            // нет ключа или пустая пачка — письмо не отправляется
            val identity = app.identityKey ?: return@forEachIndexed
            if (group.isEmpty()) return@forEachIndexed
            // превью вкладываем, только если оно достаточно мало для размера пачки
            val size = group.size
            val cap = if (size <= 1) {
                24576
            } else {
                // For 3 images the cap is (72504-690)/3=23938, then *3/4=17953. At 50 images it is
                // 915; at 51 it is 893, below 900, so no thumbnails are kept.
                val c = (72504 - size * 230) / size * 3 / 4
                if (c < 900) null else minOf(24576, c)
            }
            val files = group.map { (ct, thumb) ->
                val ce = Envelope.fresh()
                val p = "${app.mediaPrefix}$ce"
                app.storage.saveFile(p, ct, identity)
                Store.File(
                    p, ByteArray(0), ByteArray(0), "image", null, ct.size,
                    thumb?.takeIf { cap != null && it.size <= cap }, here = true,
                )
            }
            val letter = Store.Letter(
                Envelope.fresh(), true, System.currentTimeMillis(), text, 0,
                file = files.first(),
            )
            for (file in files.drop(1)) {
                letter.pack.add(file)
            }
            liveTalk.letters.add(letter)
            liveTalk.seen = liveTalk.letters.size
            app.persist()
            app.sendLetter(liveTalk, letter)
        }
    }
}
