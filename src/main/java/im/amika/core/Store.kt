/*
 * Turns an account Book into a versioned binary snapshot and back, and seals or opens that
 * snapshot with Crypto. Pen appends unsigned bytes, big-endian ints and length-prefixed blobs, and
 * Eye reads them back with a moving cursor. Each writer (write and wrote) has a reader (read and
 * the read* methods) that must take fields in exactly the order they were written. Nested records
 * such as talks, letters, chores, planned items and points sit in their own blobs, so each reader
 * gets a fresh Eye, and the *Or helpers return defaults when a shorter record runs out. Chores
 * trims the queue of pending actions before a new one is added.
 */
package im.amika.core

import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Двоичный снимок аккаунта: запись, чтение и шифрование. Каждое поле пишется
 * как u32-длина и тело; поля, добавленные в хвост, при чтении старого снимка
 * получают значения по умолчанию.
 */
object Store {
    /**
     * A queued action for contact uin. kind is one of the codes below, target and text are
     * optional arguments, since defaults to the creation time and id defaults to a random UUID.
     * Chores.adding decides which queued actions a new one replaces.
     */
    class Chore(
        val uin: Int,
        val kind: Int,
        val target: String? = null,
        val text: String? = null,
        val since: Long = System.currentTimeMillis(),
        val id: String = UUID.randomUUID().toString(),
    ) {
        /**
         * Kind codes are stored as one byte by wrote(chore), so each code must stay in 0..255 and
         * keep its number once chores are stored.
         */
        companion object {
            const val RETRACT = 1
            const val EDIT = 2
            const val REACTION = 3
            const val CONTACT_DELETE = 4
        }

        /**
         * A talk attached to the chore is stored without letters (wrote(it, false)), so readTalk
         * gives it back with an empty letters list.
         */
        var talk: Talk? = null
    }

    /** Версия формата — первый байт снимка. */
    const val VERSION = 8

    /** Сколько своё письмо можно править после отправки: двое суток. */
    const val EDIT_WINDOW = 172_800_000L

    /** Снимок книги; при [includeMessages] = false письма чатов не пишутся. */
    internal fun писарь(book: Book, includeMessages: Boolean = true): ByteArray =
        Pen().apply { byte(VERSION); write(book, this, includeMessages) }.bytes()

    /** Зашифровать готовый снимок ключом. */
    fun seal(bytes: ByteArray, key: ByteArray): ByteArray = Crypto.seal(bytes, key)

    /**
     * Builds the snapshot with писарь and seals it in one step. With includeMessages false, every
     * talk is stored with zero letters.
     */
    fun seal(book: Book, key: ByteArray, includeMessages: Boolean = true): ByteArray =
        Crypto.seal(писарь(book, includeMessages), key)

    /**
     * Returns null instead of throwing on any failure: an exception from Crypto.open, a first byte
     * other than VERSION, or a truncated or malformed record, because Eye's require and read's
     * error both throw inside runCatching.
     */
    fun unseal(data: ByteArray, key: ByteArray): Book? =
        runCatching {
            val eye = Eye(Crypto.open(data, key))
            if (eye.byte() == VERSION) read(eye) else null
        }.getOrNull()

    // ---- Частичные снимки: только список писем ----

    fun writePiece(letters: List<Letter>): ByteArray =
        Pen().apply {
            // A piece starts with the same version byte as a full snapshot, followed only by a
            // letter count and one blob per letter.
            byte(VERSION)
            int(letters.size)
            letters.forEach { blob(wrote(it)) }
        }.bytes()

    fun sealPiece(letters: List<Letter>, key: ByteArray): ByteArray =
        Crypto.seal(writePiece(letters), key)

    /**
     * Mirrors writePiece. A wrong version returns null from the runCatching block, a null letter
     * blob is skipped, and any malformed letter makes the whole call return null.
     */
    fun openPiece(data: ByteArray, key: ByteArray): List<Letter>? =
        runCatching {
            val eye = Eye(Crypto.open(data, key))
            if (eye.byte() != VERSION) return@runCatching null
            val letters = ArrayList<Letter>()
            repeat(eye.int()) {
                eye.blob()?.let { letters += readLetter(Eye(it)) }
            }
            letters
        }.getOrNull()

    /**
     * Writes the book fields in the exact order read consumes them. Each list is copied with
     * toList before its size is written, so the count and the entries come from the same snapshot.
     */
    private fun write(book: Book, pen: Pen, includeMessages: Boolean = true) {
        pen.int(book.uin)
        pen.text(book.token)
        pen.blob(book.signedPrekeyPrivate)
        // One-time prekeys are written as a count followed by id and key pairs.
        pen.int(book.oneTimePrivate.size)
        for ((id, key) in book.oneTimePrivate) {
            pen.int(id)
            pen.blob(key)
        }
        pen.blob(wrote(book.me))
        val talks = book.talks.toList()
        pen.int(talks.size)
        talks.forEach { pen.blob(wrote(it, includeMessages)) }
        val blockedCopy = book.blocked.toList()
        pen.int(blockedCopy.size)
        for (blockedUid in blockedCopy) pen.int(blockedUid)
        // Снимок очереди берётся под её монитором.
        val choresCopy = synchronized(book.chores) { book.chores.toList() }
        pen.int(choresCopy.size)
        for (chore in choresCopy) pen.blob(wrote(chore))
        // Заглушки, закрепы и отложенные — каждое в своём блобе: битый блоб
        // при чтении пропускается, не ломая остального.
        val muteShelf = Pen()
        val mutes = book.mutes.toList()
        muteShelf.int(mutes.size)
        for (mute in mutes) {
            muteShelf.int(mute.uin)
            // A missing until is stored as -1; read turns any negative value back into null.
            muteShelf.long(mute.until ?: -1L)
        }
        pen.blob(muteShelf.bytes())
        val pinShelf = Pen()
        val pins = book.pins.toList()
        pinShelf.int(pins.size)
        for (pinUin in pins) pinShelf.int(pinUin)
        pen.blob(pinShelf.bytes())
        val plannedShelf = Pen()
        val planned = book.planned.toList()
        plannedShelf.int(planned.size)
        for (one in planned) plannedShelf.blob(wrote(one))
        pen.blob(plannedShelf.bytes())
        // The tree state is stored as its TreeBook text encoding, in UTF-8.
        pen.blob(TreeBook.encode(book.tree).toByteArray(Charsets.UTF_8))
    }

    /**
     * The fixed head (uin, token, signed prekey, one-time prekeys) must be present: a null signed
     * prekey or a null one-time key throws through error. Blocked and chores are read only while
     * bytes remain, and the shelves use blobOr, so a shorter snapshot keeps the Book defaults for
     * them.
     */
    private fun read(eye: Eye): Book {
        val uin = eye.int()
        val token = eye.text()
        val signedPrivate = eye.blob()
            ?: error("нет приватного прекея")
        val oneTime = LinkedHashMap<Int, ByteArray>()
        repeat(eye.int()) {
            val id = eye.int()
            oneTime[id] = eye.blob() ?: error("одноразовый прекей без ключа")
        }
        // A null profile blob gives a default Me.
        val profile = eye.blob()?.let { readMe(Eye(it)) } ?: Me()
        val book = Book(uin, token, signedPrivate, oneTime.toMutableMap(), me = profile)
        repeat(eye.int()) {
            eye.blob()?.let { book.talks += readTalk(Eye(it)) }
        }
        if (!eye.dry) {
            // The dry check guards only the count. Once a count is read, all of its entries must
            // be present or Eye throws.
            repeat(eye.int()) { book.blocked += eye.int() }
        }
        if (!eye.dry) {
            repeat(eye.int()) {
                // A chore that fails to parse is dropped on its own; the blob length has already
                // moved the outer cursor past it.
                eye.blob()?.let { blob ->
                    runCatching { readChore(Eye(blob)) }.getOrNull()?.let { chore -> book.chores += chore }
                }
            }
        }
        eye.blobOr()?.let { shelf ->
            runCatching {
                val inner = Eye(shelf)
                // Example: a shelf of 00000001, 0000002A, FFFFFFFFFFFFFFFF gives one Mute(42,
                // null).
                List(inner.int()) { ChatMutes.Mute(inner.int(), inner.long().takeIf { it >= 0 }) }
            }.getOrNull()?.let { book.mutes.addAll(it) }
        }
        eye.blobOr()?.let { shelf ->
            runCatching {
                val inner = Eye(shelf)
                List(inner.int()) { inner.int() }
            }.getOrNull()?.let {
                // Clearing drops the initial pins that Book's constructor loads, but only when a
                // pin shelf parsed; otherwise the initial pins remain. Example: stored [5, 5, 7]
                // becomes [5, 7].
                book.pins.clear()
                // Без повторов и не больше десяти.
                book.pins += it.distinct().take(10)
            }
        }
        // Битая карточка отложенного выкидывается одна, а не вся полка.
        eye.blobOr()?.let { shelf ->
            runCatching {
                val inner = Eye(shelf)
                // The outer runCatching guards the count and the blob framing. A failure there
                // stops reading further cards, but cards already added stay.
                repeat(inner.int()) {
                    inner.blob()?.let { blob ->
                        runCatching { readPlanned(Eye(blob)) }.getOrNull()?.let(book.planned::add)
                    }
                }
            }
        }
        // TreeBook.decode is not wrapped in runCatching, so an exception from it propagates and
        // unseal returns null for the whole snapshot.
        eye.blobOr()?.let { bytes ->
            book.tree = TreeBook.decode(bytes.toString(Charsets.UTF_8))
        }
        return book
    }

    /**
     * An append-only byte writer. Fields carry no tags, so the reader must know the order.
     */
    class Pen {
        private val out = ByteArrayOutputStream()
        fun bytes(): ByteArray = out.toByteArray()
        /**
         * Writes high byte first: 258 becomes 00 00 01 02, and -1 becomes FF FF FF FF.
         */
        fun int(v: Int) = repeat(4) { out.write((v shr (24 - it * 8)) and 0xFF) }
        /**
         * Only the low eight bits are kept, so values must be in 0..255.
         */
        fun byte(v: Int) = out.write(v and 0xFF)
        /**
         * Writes the eight bytes from Crypto.bigEndian. Eye.long reads them most significant
         * first, so the two must agree.
         */
        fun long(v: Long) = out.write(Crypto.bigEndian(v))
        /**
         * Strings go in as UTF-8 blobs; Eye.text reads a -1 length back as an empty string.
         */
        fun text(v: String) = blob(v.toByteArray(Charsets.UTF_8))

        /** null пишется как длина −1. */
        fun blob(v: ByteArray?) {
            if (v == null) { int(-1); return }
            int(v.size)
            out.write(v)
        }
    }

    /**
     * Читатель снимка. [dry] — записи не осталось: недостающие хвостовые поля
     * получают значения по умолчанию.
     */
    class Eye(private val data: ByteArray) {
        /**
         * Cursor into data. Every read advances it, and each nested blob gets a fresh Eye, so dry
         * and the defaults apply per record.
         */
        private var at = 0

        val dry: Boolean get() = at >= data.size

        fun int(): Int {
            var value = 0
            // Shifts in four unsigned bytes, high byte first. FF FF FF FF adds up to -1, which
            // blob treats as null.
            repeat(4) { value = (value shl 8) or byte() }
            return value
        }

        fun byte(): Int {
            // A read past the end throws IllegalArgumentException. unseal, openPiece and the shelf
            // readers catch it with runCatching.
            require(at < data.size) { "запись оборвалась" }
            return data[at++].toInt() and 0xFF
        }

        fun long(): Long {
            var value = 0L
            repeat(8) { value = (value shl 8) or byte().toLong() }
            return value
        }

        fun text(): String = String(blob() ?: ByteArray(0), Charsets.UTF_8)
        /**
         * The *Or helpers only check whether any bytes remain. A record that ends partway through
         * a field still throws.
         */
        fun byteOr(otherwise: Int): Int = if (dry) otherwise else byte()
        fun textOr(otherwise: String): String = if (dry) otherwise else text()
        fun blobOr(): ByteArray? = if (dry) null else blob()
        fun wordsOr(): String? = if (dry) null else words()

        /** Длина −1 — null, а не пустая строка. */
        fun words(): String? = blob()?.toString(Charsets.UTF_8)

        fun blob(): ByteArray? {
            val size = int()
            if (size < 0) return null
            // A declared size larger than the remaining bytes throws before anything is copied, so
            // at never passes data.size.
            require(at + size <= data.size) { "поле длиннее записи" }
            return data.copyOfRange(at, at + size).also { at += size }
        }
    }

    /**
     * Writes the session state as a presence byte (0 absent, 1 present), then keys, counters and
     * the skipped-key map in the order readState expects.
     */
    private fun write(state: Ratchet.State?, pen: Pen) {
        if (state == null) {
            pen.byte(0)
            return
        }
        pen.byte(1)
        pen.blob(state.rootKey)
        pen.blob(state.sendingPrivate)
        pen.blob(state.sendingChainKey)
        pen.int(state.sentCount)
        pen.int(state.previousSentCount)
        pen.blob(state.receivingPublic)
        pen.blob(state.receivingChainKey)
        pen.int(state.receivedCount)
        pen.int(state.skipped.size)
        // Each skipped entry is written as a text key followed by its key blob.
        for ((k, v) in state.skipped) {
            pen.text(k)
            pen.blob(v)
        }
    }

    private fun readState(eye: Eye): Ratchet.State? {
        // Only 0 means absent; any other presence byte starts a full state.
        if (eye.byte() == 0) return null
        val state =
            Ratchet.State(
                eye.blob() ?: error("состояние без корня"),
                eye.blob() ?: error("состояние без ключа отправки"),
                eye.blob(),
                eye.int(),
                eye.int(),
                eye.blob(),
                eye.blob(),
                eye.int(),
                LinkedHashMap(),
            )
        // Skipped keys are put back in stored order into the LinkedHashMap passed to the state.
        repeat(eye.int()) { state.skipped[eye.text()] = eye.blob() ?: error("отложенный ключ пуст") }
        return state
    }

    /**
     * Writes a talk record in readTalk's order. With includeMessages false the letter count is
     * written as 0; chores use this, as do snapshots without messages.
     */
    private fun wrote(talk: Talk, includeMessages: Boolean = true): ByteArray =
        Pen().apply {
            int(talk.uin)
            text(talk.name)
            int(talk.seen)
            byte(if (talk.accepted) 1 else 0)
            write(talk.state, this)
            val letters = if (includeMessages) talk.letters.toList() else emptyList()
            int(letters.size)
            letters.forEach { blob(wrote(it)) }
            byte(if (talk.waiting) 1 else 0)
            blob(talk.known.signing)
            blob(talk.known.agreement)
            byte(if (talk.keyChanged) 1 else 0)
            long(talk.resetSeen)
            blob(talk.thumb)
            blob(talk.portraitKey)
            blob(talk.portraitDigest)
            listOf(talk.acceptsVoice, talk.acceptsCircles, talk.acceptsCalls, talk.acceptsVideoCalls)
                .forEach { byte(if (it) 1 else 0) }
            text(talk.about)
            long(talk.clearBefore)
            blob(talk.handshake)
            blob(talk.checkedSigning)
            long(talk.checkedAt)
            blob(talk.chainSigning)
            blob(talk.chainMismatch)
            long(talk.chainAt)
            blob(talk.boundAgreement)
            text(talk.draft)
            // Former sessions go into one nested blob, so an unreadable list can be dropped
            // without losing the talk.
            blob(wroteFormer(talk.former.toList()))
        }.bytes()

    /** Одно письмо — общая запись и для полного снимка, и для частичного пакета. */
    internal fun wrote(letter: Letter): ByteArray =
        Pen().apply {
            text(letter.id)
            byte(if (letter.mine) 1 else 0)
            long(letter.at)
            text(letter.text)
            byte(letter.mark)
            // Optional strings are blobs whose -1 length reads back as null through wordsOr, while
            // text fields read back as empty strings.
            blob(letter.replyTo?.toByteArray(Charsets.UTF_8))
            blob(letter.replyAuthor?.toByteArray(Charsets.UTF_8))
            blob(letter.replyText?.toByteArray(Charsets.UTF_8))
            blob(letter.myReaction?.toByteArray(Charsets.UTF_8))
            blob(letter.theirReaction?.toByteArray(Charsets.UTF_8))
            byte(if (letter.retracted) 1 else 0)
            // The main attachment has its own presence byte; pack entries below use the same
            // format.
            write(letter.file, this)
            byte(if (letter.notice) 1 else 0)
            int(letter.sign)
            long(letter.pinnedAt)
            val pack = letter.pack.toList()
            int(pack.size)
            for (one in pack) write(one, this)
            blob(letter.linkAddress?.toByteArray(Charsets.UTF_8))
            blob(letter.linkSite?.toByteArray(Charsets.UTF_8))
            blob(letter.linkTitle?.toByteArray(Charsets.UTF_8))
            blob(letter.linkSummary?.toByteArray(Charsets.UTF_8))
            long(letter.editedAt)
            byte(if (letter.forwarded) 1 else 0)
            byte(if (letter.unheard) 1 else 0)
            byte(if (letter.silent) 1 else 0)
            // The location sits in its own blob, so readLetter can drop an unreadable point and
            // keep the letter.
            blob(letter.location?.let { wrote(it) })
        }.bytes()

    /**
     * Every top-level field falls back to a default when the record runs out, so an empty blob
     * still gives a letter with an empty id, mark 1 and time 0. Nested parts such as file and pack
     * entries have no such guard, and a record cut inside them throws.
     */
    internal fun readLetter(eye: Eye): Letter {
        val id = eye.textOr("")
        val mine = eye.byteOr(0) == 1
        val at = if (eye.dry) 0L else eye.long()
        val text = eye.textOr("")
        val mark = eye.byteOr(1)
        val replyTo = eye.wordsOr()
        val replyAuthor = eye.wordsOr()
        val replyText = eye.wordsOr()
        val myReaction = eye.wordsOr()
        val theirReaction = eye.wordsOr()
        val retracted = eye.byteOr(0) == 1
        val file = if (eye.dry) null else readFile(eye)
        val notice = eye.byteOr(0) == 1
        val letter = Letter(
            id, mine, at, text, mark, replyTo, replyAuthor, replyText,
            myReaction, theirReaction, retracted, file, notice,
        )
        letter.sign = if (eye.dry) 0 else eye.int()
        letter.pinnedAt = if (eye.dry) 0L else eye.long()
        if (!eye.dry) {
            repeat(eye.int()) {
                // Pack entries with a 0 presence byte are skipped, so pack never holds null.
                readFile(eye)?.let { letter.pack.add(it) }
            }
        }
        letter.linkAddress = eye.wordsOr()
        letter.linkSite = eye.wordsOr()
        letter.linkTitle = eye.wordsOr()
        letter.linkSummary = eye.wordsOr()
        letter.editedAt = if (eye.dry) 0L else eye.long()
        letter.forwarded = eye.byteOr(0) == 1
        letter.unheard = eye.byteOr(0) == 1
        letter.silent = eye.byteOr(0) == 1
        letter.location = eye.blobOr()?.let { blob -> runCatching { readPoint(Eye(blob)) }.getOrNull() }
        return letter
    }

    /**
     * Writes lat and lon, then the optional values, all as eight-byte raw double bits. A missing
     * until or at is written as -1.
     */
    private fun wrote(point: GeoPoint): ByteArray {
        val pen = Pen()

        // Флаг наличия, затем значение; значение пишется и когда его нет.
        fun maybe(value: Double?) {
            pen.byte(if (value == null) 0 else 1)
            // Writing 0.0 bits even when the value is absent keeps every optional at nine bytes,
            // so the reader always takes the flag and the value together.
            pen.long((value ?: 0.0).toRawBits())
        }

        pen.long(point.lat.toRawBits())
        pen.long(point.lon.toRawBits())
        maybe(point.accuracy)
        maybe(point.heading)
        pen.long(point.until ?: -1L)
        // Tri-state flag: null is 0, false is 1, true is 2.
        pen.byte(
            when (point.foregroundOnly) {
                null -> 0
                false -> 1
                true -> 2
            },
        )
        pen.long(point.at ?: -1L)
        pen.blob(point.address?.toByteArray(Charsets.UTF_8))
        pen.blob(point.area?.toByteArray(Charsets.UTF_8))
        pen.blob(point.map)
        maybe(point.mapLat)
        maybe(point.mapLon)
        maybe(point.mapScale)
        return pen.bytes()
    }

    /**
     * Reads in wrote(point)'s order. lat and lon are required; the rest fall back to null when the
     * record ends.
     */
    private fun readPoint(eye: Eye): GeoPoint {
        fun maybe(): Double? {
            if (eye.dry) return null
            val present = eye.byte() == 1
            // The value is read even when absent, to stay aligned with the writer.
            val value = Double.fromBits(eye.long())
            return if (present) value else null
        }

        return GeoPoint(
            lat = Double.fromBits(eye.long()),
            lon = Double.fromBits(eye.long()),
            accuracy = maybe(),
            heading = maybe(),
            until = (if (eye.dry) -1L else eye.long()).takeIf { it >= 0 },
            foregroundOnly =
                when (eye.byteOr(0)) {
                    // Any byte other than 1 or 2, including a missing one, gives null.
                    1 -> false
                    2 -> true
                    else -> null
                },
            at = (if (eye.dry) -1L else eye.long()).takeIf { it >= 0 },
            address = eye.wordsOr(),
            area = eye.wordsOr(),
            map = eye.blobOr(),
            mapLat = maybe(),
            mapLon = maybe(),
            mapScale = maybe(),
        )
    }

    /**
     * Writes a file record: a presence byte, then the fields in readFile's order. name is
     * nullable; id and kind are plain text.
     */
    private fun write(file: File?, pen: Pen) {
        if (file == null) {
            pen.byte(0)
            return
        }
        pen.byte(1)
        pen.text(file.id)
        pen.blob(file.key)
        pen.blob(file.digest)
        pen.text(file.kind)
        pen.blob(file.name?.toByteArray(Charsets.UTF_8))
        pen.int(file.byteCount)
        pen.blob(file.preview)
        // Duration is stored as raw double bits.
        pen.long(file.duration.toRawBits())
        pen.blob(file.waveform)
        pen.byte(if (file.here) 1 else 0)
    }

    /**
     * Unlike readLetter, every field is required once the presence byte is nonzero, so a cut
     * record throws.
     */
    private fun readFile(eye: Eye): File? {
        if (eye.byte() == 0) return null
        val id = eye.text()
        // A null key or digest becomes an empty array, not null.
        val key = eye.blob() ?: byteArrayOf()
        val digest = eye.blob() ?: byteArrayOf()
        val fileKind = eye.text()
        val name = eye.words()
        val size = eye.int()
        val preview = eye.blob()
        val duration = Double.fromBits(eye.long())
        val wave = eye.blob()
        val here = eye.byte() == 1
        return File(id, key, digest, fileKind, name, size, preview, duration, wave, here)
    }

    /**
     * uin, seen and the session state are read without dry checks, so they must exist. Everything
     * after them falls back to Talk defaults: accepts flags to true, times to 0, strings to empty.
     */
    private fun readTalk(eye: Eye): Talk {
        val uin = eye.int()
        val name = eye.textOr("")
        val seen = eye.int()
        val accepted = eye.byteOr(1) == 1
        val talk = Talk(uin, name, readState(eye), seen, accepted)
        // Skips the letter count entirely when the record ends right after the session state.
        repeat(if (eye.dry) 0 else eye.int()) {
            eye.blob()?.let { talk.letters += readLetter(Eye(it)) }
        }
        talk.waiting = eye.byteOr(0) == 1
        talk.known.signing = eye.blobOr()
        talk.known.agreement = eye.blobOr()
        talk.keyChanged = eye.byteOr(0) == 1
        talk.resetSeen = if (eye.dry) 0L else eye.long()
        talk.thumb = eye.blobOr()
        talk.portraitKey = eye.blobOr()
        talk.portraitDigest = eye.blobOr()
        talk.acceptsVoice = eye.byteOr(1) == 1
        talk.acceptsCircles = eye.byteOr(1) == 1
        talk.acceptsCalls = eye.byteOr(1) == 1
        talk.acceptsVideoCalls = eye.byteOr(1) == 1
        talk.about = eye.textOr("")
        talk.clearBefore = if (eye.dry) 0L else eye.long()
        talk.handshake = eye.blobOr()
        talk.checkedSigning = eye.blobOr()
        talk.checkedAt = if (eye.dry) 0L else eye.long()
        talk.chainSigning = eye.blobOr()
        talk.chainMismatch = eye.blobOr()
        talk.chainAt = if (eye.dry) 0L else eye.long()
        talk.boundAgreement = eye.blobOr()
        talk.draft = eye.textOr("")
        // Former sessions are parsed on their own; a failure leaves former empty.
        eye.blobOr()?.let { blob ->
            runCatching { readFormer(Eye(blob)) }.getOrNull()?.let { talk.former.addAll(it) }
        }
        return talk
    }

    /**
     * Writes the profile in readMe's order, including the seven booleans written as a list right
     * after portrait.
     */
    private fun wrote(me: Me): ByteArray =
        Pen().apply {
            text(me.nickname)
            text(me.about)
            text(me.standing)
            blob(me.portrait)
            listOf(
                me.readReceipts,
                me.showsLastSeen,
                me.haptics,
                me.acceptsVoice,
                me.acceptsCircles,
                me.acceptsCalls,
                me.acceptsVideoCalls,
            ).forEach { byte(if (it) 1 else 0) }
            blob(me.portraitKey)
            blob(me.portraitDigest)
            byte(if (me.autoDownloadMedia) 1 else 0)
            byte(if (me.ringtone) 1 else 0)
            byte(if (me.callTones) 1 else 0)
            byte(if (me.circleFrontCamera) 1 else 0)
            byte(if (me.circlesInRow) 1 else 0)
            byte(if (me.warnLeaving) 1 else 0)
            byte(if (me.linkPreviews) 1 else 0)
            // Trusted sites are written as a count followed by one text each.
            val sites = me.trustedSites.toList()
            int(sites.size)
            sites.forEach { text(it) }
            byte(if (me.knockSound) 1 else 0)
            byte(if (me.appLock) 1 else 0)
            byte(if (me.sharingAllowed) 1 else 0)
            byte(if (me.voicesInRow) 1 else 0)
        }.bytes()

    /**
     * Constructor arguments are read left to right in write order. The defaults are empty strings,
     * standing "online" and a null portrait.
     */
    private fun readMe(eye: Eye): Me =
        Me(
            eye.textOr(""),
            eye.textOr(""),
            eye.textOr("online"),
            eye.blobOr(),
            eye.byteOr(1) == 1,
            eye.byteOr(1) == 1,
            eye.byteOr(1) == 1,
            eye.byteOr(1) == 1,
            eye.byteOr(1) == 1,
            eye.byteOr(1) == 1,
            eye.byteOr(1) == 1,
        ).apply {
            portraitKey = eye.blobOr()
            portraitDigest = eye.blobOr()
            autoDownloadMedia = eye.byteOr(1) == 1
            ringtone = eye.byteOr(1) == 1
            callTones = eye.byteOr(1) == 1
            circleFrontCamera = eye.byteOr(1) == 1
            circlesInRow = eye.byteOr(1) == 1
            warnLeaving = eye.byteOr(1) == 1
            linkPreviews = eye.byteOr(1) == 1
            // The dry check guards only the count.
            if (!eye.dry) repeat(eye.int()) { trustedSites += eye.text() }
            knockSound = eye.byteOr(1) == 1
            appLock = eye.byteOr(0) == 1
            sharingAllowed = eye.byteOr(1) == 1
            voicesInRow = eye.byteOr(1) == 1
        }

    private fun wrote(chore: Chore): ByteArray =
        Pen().apply {
            text(chore.id)
            int(chore.uin)
            byte(chore.kind)
            blob(chore.target?.toByteArray(Charsets.UTF_8))
            blob(chore.text?.toByteArray(Charsets.UTF_8))
            long(chore.since)
            blob(chore.talk?.let { wrote(it, false) })
        }.bytes()

    /**
     * Every field before the talk blob is required. A short record throws, and read drops only
     * this chore.
     */
    private fun readChore(eye: Eye): Chore {
        val id = eye.text()
        val uin = eye.int()
        val kind = eye.byte()
        val target = eye.words()
        val text = eye.words()
        val since = eye.long()
        val chore = Chore(uin, kind, target, text, since, id)
        chore.talk = eye.blobOr()?.let { readTalk(Eye(it)) }
        return chore
    }

    /**
     * Writes a planned send: the letter as a nested blob, then the target, time and delivery
     * details. A null serverId is stored as -1.
     */
    internal fun wrote(one: Planned): ByteArray =
        Pen().apply {
            blob(wrote(one.letter))
            int(one.uin)
            long(one.deliverAt)
            byte(if (one.silent) 1 else 0)
            blob(one.payload)
            long(one.serverId ?: -1L)
            blob(one.node?.toByteArray(Charsets.UTF_8))
            byte(if (one.reseal) 1 else 0)
            blob(one.ticket?.toByteArray(Charsets.UTF_8))
        }.bytes()

    internal fun readPlanned(eye: Eye): Planned {
        // The letter blob is required; a missing one throws, and read drops only this planned
        // item.
        val letter = readLetter(Eye(eye.blob() ?: error("запланированное без письма")))
        val uin = eye.int()
        val deliverAt = eye.long()
        val silent = eye.byteOr(0) == 1
        val payload = eye.blobOr()
        // −1 — сервер ещё не выдал номер.
        val serverId = if (eye.dry) -1L else eye.long()
        val node = eye.wordsOr()
        val reseal = eye.byteOr(0) == 1
        val ticket = eye.wordsOr()
        // A serverId of -1, or any negative value, becomes null, which makes accepted false.
        val planned = Planned(letter, uin, deliverAt, silent, payload, serverId.takeIf { it >= 0 }, node, ticket)
        // reseal is not a constructor parameter, so it is set after construction.
        planned.reseal = reseal
        return planned
    }

    /**
     * Each former session is written as its handshake blob followed by the state with its presence
     * byte.
     */
    private fun wroteFormer(former: List<Sessions.Former>): ByteArray =
        Pen().apply {
            int(former.size)
            former.forEach { one ->
                blob(one.handshake)
                write(one.state, this)
            }
        }.bytes()

    /**
     * Entries with an absent state are dropped only after being read, so the stream stays aligned.
     * Example: four stored sessions with the second absent give three; five valid ones are cut to
     * the first three.
     */
    private fun readFormer(eye: Eye): List<Sessions.Former> {
        val list = ArrayList<Sessions.Former>()
        repeat(eye.int()) {
            val handshake = eye.blob()
            val state = readState(eye)
            if (state != null) list.add(Sessions.Former(state, handshake))
        }
        // Прежних сессий держим не больше трёх.
        return list.take(3)
    }

    /**
     * In-memory account: identity keys and token, the profile, talks and per-account lists. talks
     * defaults to a CopyOnWriteArrayList, while blocked and chores are plain ArrayLists; write and
     * renewed take chores' own monitor.
     */
    class Book(
        val uin: Int,
        val token: String,
        val signedPrekeyPrivate: ByteArray,
        oneTime: Map<Int, ByteArray>,
        val talks: MutableList<Talk> = CopyOnWriteArrayList(),
        val me: Me = Me(),
    ) {
        /**
         * Copied from the given map, so later changes to the caller's map do not reach the book.
         */
        val oneTimePrivate: MutableMap<Int, ByteArray> = oneTime.toMutableMap()
        val blocked: MutableList<Int> = ArrayList()
        val chores: MutableList<Chore> = ArrayList()
        val mutes: MutableList<ChatMutes.Mute> = CopyOnWriteArrayList()
        /**
         * Starts from ChatPins' initial list; read replaces it only when a pin shelf parses.
         */
        val pins: MutableList<Int> = CopyOnWriteArrayList(ChatPins.INSTANCE.initial)
        val planned: MutableList<Planned> = CopyOnWriteArrayList()

        /**
         * Volatile, so other threads see a reassigned tree.
         */
        @Volatile
        var tree: TreeBook.State = TreeBook.State()

        /**
         * Finds the talk with talk(uin), or else creates one with null session state and appends
         * it.
         */
        fun open(uin: Int, named: String): Talk =
            talk(uin) ?: Talk(uin, named, null).also { talks.add(it) }

        /** Та же книга с новым токеном. */
        fun renewed(token: String): Book {
            // The new book shares this book's talks list and Me object, so changes through either
            // book show in both. oneTimePrivate is copied by the constructor, and the other lists
            // are copied below into fresh lists.
            val book = Book(uin, token, signedPrekeyPrivate, oneTimePrivate, talks, me)
            book.blocked.addAll(blocked)
            // The copy is taken under the same chores monitor that write uses.
            synchronized(chores) {
                book.chores.addAll(chores)
            }
            book.mutes.addAll(mutes)
            // Cleared first because the new book starts with the initial pins.
            book.pins.clear()
            book.pins.addAll(pins)
            book.planned.addAll(planned)
            book.tree = tree
            return book
        }

        /**
         * Returns the first talk with a matching uin, or null.
         */
        fun talk(uin: Int): Talk? = talks.firstOrNull { it.uin == uin }
    }

    object Chores {
        /** Очередь после добавления [chore]: лишние и перекрытые поручения отбрасываются. */
        fun adding(chore: Chore, queue: List<Chore>): List<Chore> {
            // Works on a copy; the queue passed in is not changed.
            val list = queue.toMutableList()
            // deleting is true when a CONTACT_DELETE for this uin is already queued.
            val deleting = list.any { it.uin == chore.uin && it.kind == Chore.CONTACT_DELETE }

            // Actions with a null target never match each other.
            fun same(it: Chore) = it.uin == chore.uin && it.target != null && it.target == chore.target

            // Example for uin 5 and target "a": [EDIT a] plus RETRACT a gives [RETRACT a]; adding
            // EDIT a then leaves [RETRACT a]; adding CONTACT_DELETE then gives [CONTACT_DELETE].
            when (chore.kind) {
                Chore.EDIT, Chore.REACTION -> {
                    // При ожидающем удалении контакта или отзыве письма правка не нужна.
                    if (deleting) return list
                    if (list.any { same(it) && it.kind == Chore.RETRACT }) return list
                    // Only the newest edit or reaction per target stays.
                    list.removeAll { same(it) && it.kind == chore.kind }
                }
                Chore.RETRACT -> {
                    if (deleting) return list
                    // A second retract for the same target is dropped.
                    if (list.any { same(it) && it.kind == Chore.RETRACT }) return list
                    list.removeAll { same(it) && (it.kind == Chore.EDIT || it.kind == Chore.REACTION) }
                }
                // Everything queued for this uin is removed, an earlier delete included, and then
                // the new one is appended. A kind not listed here is appended with no other
                // change.
                Chore.CONTACT_DELETE -> list.removeAll { it.uin == chore.uin }
            }
            list.add(chore)
            return list
        }
    }

    /**
     * Attachment record as stored by write(file). key and digest read back as empty arrays when
     * they were stored as null.
     */
    class File(
        var id: String,
        val key: ByteArray,
        val digest: ByteArray,
        val kind: String,
        val name: String?,
        val byteCount: Int,
        var preview: ByteArray?,
        val duration: Double = 0.0,
        val waveform: ByteArray? = null,
        var here: Boolean = false,
    )

    /**
     * Message record. Constructor values come first in the stored layout, and the body properties
     * follow, each starting from the default readLetter uses for a short record.
     */
    class Letter(
        val id: String,
        val mine: Boolean,
        val at: Long,
        var text: String,
        var mark: Int = 1,
        val replyTo: String? = null,
        val replyAuthor: String? = null,
        val replyText: String? = null,
        var myReaction: String? = null,
        var theirReaction: String? = null,
        var retracted: Boolean = false,
        var file: File? = null,
        val notice: Boolean = false,
    ) {
        val pack: MutableList<File> = ArrayList()
        var sign: Int = 0
        var pinnedAt: Long = 0L
        var linkAddress: String? = null
        var linkSite: String? = null
        var linkTitle: String? = null
        var linkSummary: String? = null
        var editedAt: Long = 0L
        var forwarded: Boolean = false
        var unheard: Boolean = false
        var silent: Boolean = false
        var location: GeoPoint? = null

        /**
         * Своё, не служебное и не отозванное письмо в пределах [EDIT_WINDOW];
         * без вложений — только с непустым текстом, с вложениями — лишь если
         * все они картинки, видео или файлы.
         */
        val editable: Boolean
            get() {
                // Example: an own letter with mark 2, sent an hour ago, with one image and one
                // file of kind "audio" in pack gives false. The same letter with no files and
                // non-empty text gives true.
                if (!mine || notice || retracted || mark < 2) return false
                if (System.currentTimeMillis() - at >= EDIT_WINDOW) return false
                // The main file and the pack entries are checked together.
                val files = listOfNotNull(file) + pack
                if (files.isEmpty()) return text.isNotEmpty()
                return files.all { it.kind in setOf("image", "video", "file") }
            }

        /**
         * True when there is an address and either a non-empty title or a non-empty summary.
         */
        val linkWorthy: Boolean
            get() = linkAddress != null && (!linkTitle.isNullOrEmpty() || !linkSummary.isNullOrEmpty())
    }

    /**
     * Profile settings. Every boolean defaults to true except appLock, matching readMe's
     * fallbacks.
     */
    class Me(
        var nickname: String = "",
        var about: String = "",
        var standing: String = "online",
        var portrait: ByteArray? = null,
        var readReceipts: Boolean = true,
        var showsLastSeen: Boolean = true,
        var haptics: Boolean = true,
        var acceptsVoice: Boolean = true,
        var acceptsCircles: Boolean = true,
        var acceptsCalls: Boolean = true,
        var acceptsVideoCalls: Boolean = true,
    ) {
        var portraitKey: ByteArray? = null
        var portraitDigest: ByteArray? = null
        var autoDownloadMedia: Boolean = true
        var ringtone: Boolean = true
        var callTones: Boolean = true
        var circleFrontCamera: Boolean = true
        var circlesInRow: Boolean = true
        var voicesInRow: Boolean = true
        var warnLeaving: Boolean = true
        var linkPreviews: Boolean = true
        var sharingAllowed: Boolean = true
        var knockSound: Boolean = true
        val trustedSites: MutableList<String> = ArrayList()
        var appLock: Boolean = false
    }

    /**
     * A letter scheduled for delivery to uin at deliverAt. serverId stays null until a number is
     * assigned.
     */
    class Planned(
        val letter: Letter,
        val uin: Int,
        var deliverAt: Long,
        val silent: Boolean = false,
        var payload: ByteArray? = null,
        var serverId: Long? = null,
        var node: String? = null,
        var ticket: String? = null,
    ) {
        var reseal: Boolean = false

        /**
         * True once serverId is set.
         */
        val accepted: Boolean get() = serverId != null

        /**
         * Shares the scheduled letter's id.
         */
        val id: String get() = letter.id
    }

    /**
     * A chat with one contact: session state, letters, key-check data and contact preferences. The
     * body properties form the trailing part of the stored record.
     */
    class Talk(
        val uin: Int,
        var name: String,
        var state: Ratchet.State?,
        var seen: Int = 0,
        var accepted: Boolean = true,
        val letters: MutableList<Letter> = ArrayList(),
        var waiting: Boolean = false,
        val known: Known.Keys = Known.Keys(),
        var keyChanged: Boolean = false,
        var resetSeen: Long = 0L,
        var thumb: ByteArray? = null,
        var portraitKey: ByteArray? = null,
        var portraitDigest: ByteArray? = null,
        var acceptsVoice: Boolean = true,
        var acceptsCircles: Boolean = true,
        var acceptsCalls: Boolean = true,
        var acceptsVideoCalls: Boolean = true,
    ) {
        var about: String = ""
        var draft: String = ""
        val former: MutableList<Sessions.Former> = CopyOnWriteArrayList()
        var clearBefore: Long = 0L
        var handshake: ByteArray? = null
        var checkedSigning: ByteArray? = null
        var checkedAt: Long = 0L
        var chainSigning: ByteArray? = null
        var chainMismatch: ByteArray? = null
        var chainAt: Long = 0L
        var boundAgreement: ByteArray? = null

        val last: Letter? get() = letters.lastOrNull()

        /**
         * Letters past seen, never below zero. Example: 10 letters with seen 12 gives 0; with seen
         * 7 it gives 3.
         */
        val unread: Int get() = maxOf(0, letters.size - seen)
    }
}
