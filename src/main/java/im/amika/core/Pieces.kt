package im.amika.core

import java.io.File

/**
 * Keeps each conversation's letters on disk as separately sealed files of [вКуске] letters each,
 * in a folder per conversation.
 */
class Pieces(private val folder: File) {

    /**
     * Letters per piece; changing it moves the piece boundaries, so the next save rewrites every
     * piece.
     */
    val вКуске = 500

    /**
     * Unsealed content of each piece, by conversation and number, as last read or written; save
     * compares against it.
     */
    private val written = HashMap<Int, List<ByteArray>>()

    /** Conversations whose pieces were all opened or written here. */
    private val opened = HashSet<Int>()

    /**
     * Five-digit zero padding keeps name order equal to number order, which fill relies on.
     */
    private fun piece(uin: Int, number: Int) =
        File(talkFolder(uin), "%05d".format(number))

    private fun talkFolder(uin: Int) = File(folder, uin.toString())

    /** Writes through a temporary "next" file renamed into place, writing directly if that fails. */
    private fun write(file: File, bytes: ByteArray) {
        file.parentFile?.mkdirs()
        // All writes in a folder share the one "next" name, which fill skips when listing pieces.
        val next = File(file.parentFile, "next")
        next.writeBytes(bytes)
        if (!next.renameTo(file)) {
            file.writeBytes(bytes)
            next.delete()
        }
    }

    /** Writes the book out as pieces if any conversation has letters. */
    fun adopt(book: Store.Book, key: ByteArray): Boolean {
        val adopted = book.talks.any { talk -> talk.letters.isNotEmpty() }
        if (adopted) save(book, key)

        return adopted
    }

    /**
     * Loads every conversation's pieces into [book], remembering what was written.
     *
     * A piece that cannot be opened keeps the letters of the ones that could, rather than taking
     * the conversation out with it.
     */
    fun fill(book: Store.Book, key: ByteArray) {
        // Earlier state is dropped so conversations no longer in the book are not kept.
        written.clear()
        opened.clear()

        for (talk in book.talks) {
            // A missing folder lists as null, read here as no pieces, and such a conversation
            // counts as whole.
            val files = talkFolder(talk.uin).listFiles().orEmpty()
                .filter { it.name != "next" }

            // Pieces are read in file-name order; a conversation with an unreadable piece is not
            // marked as opened.
            var whole = true
            val pieces = ArrayList<ByteArray>()
            for (file in files.sortedBy { it.name }) {
                val open = Store.openPiece(file.readBytes(), key)
                if (open == null) {
                    whole = false
                    continue
                }

                talk.letters.addAll(open)
                // Re-encoded so save compares like with like.
                pieces += Store.writePiece(open)
            }

            written[talk.uin] = pieces
            if (whole) opened += talk.uin
        }
    }

    /**
     * Writes each conversation in pieces, rewriting only pieces whose content changed, and removes
     * the folders of conversations no longer in [book].
     */
    fun save(book: Store.Book, key: ByteArray) {
        for (talk in book.talks.toList()) {
            // A folder that was not fully opened here is left alone.
            val foreign = !opened.contains(talk.uin) && talkFolder(talk.uin).exists()
            if (foreign) continue

            val letters = talk.letters.toList()
            // Rounds up: 1001 letters need 3 pieces, and none need 0, which deletes every old
            // piece below.
            val wanted = (letters.size + вКуске - 1) / вКуске
            val kept = written[talk.uin].orEmpty()

            val pieces = ArrayList<ByteArray>(wanted)
            for (number in 0 until wanted) {
                val content = Store.writePiece(
                    letters.subList(
                        number * вКуске,
                        minOf(letters.size, (number + 1) * вКуске)
                    )
                )

                // The comparison is on unsealed content, so an unchanged piece is neither sealed
                // again nor rewritten.
                if (number < kept.size && content.contentEquals(kept[number])) {
                    pieces += kept[number]
                } else {
                    write(piece(talk.uin, number), Crypto.seal(content, key))
                    pieces += content
                }
            }

            // Pieces past the new end are stale.
            for (number in wanted until kept.size) piece(talk.uin, number).delete()

            written[talk.uin] = pieces
            opened += talk.uin
        }

        val living = book.talks.map { it.uin }.toSet()
        // Only conversations known from fill or save are removed; other folders on disk stay.
        for (uin in written.keys.toList()) {
            if (uin in living) continue

            talkFolder(uin).deleteRecursively()
            written.remove(uin)
            opened -= uin
        }
    }

    fun wipe() {
        folder.deleteRecursively()
        written.clear()
        opened.clear()
    }
}
