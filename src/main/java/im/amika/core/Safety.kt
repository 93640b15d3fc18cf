package im.amika.core

import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Safety numbers: each side's half is an iterated SHA-256 of its key, and the pair is joined in
 * sorted order so both sides get the same string. Also renders a number as emoji or as grouped digits.
 */
object Safety {

    // Rounds of rehashing for each half.
    private const val ПОВТОРОВ = 5200
    // Digits in each half.
    private const val ЦИФР_С_БОКУ = 30

    private fun half(ключ: ByteArray, мой: Int): String {
        val sha = MessageDigest.getInstance("SHA-256")
        val seed = sha.apply {
            update(1)
            // The seed goes in as eight big-endian bytes, so different seeds give different halves
            // for the same key.
            update(ByteBuffer.allocate(8).putLong(мой.toLong()).array())
            update(ключ)
        }.digest()
        var s = seed
        repeat(ПОВТОРОВ) {
            s = sha.apply { reset(); update(s); update(ключ) }.digest()
        }
        // Each group of five digits comes from five bytes of the digest.
        return buildString {
            repeat(ЦИФР_С_БОКУ / 5) {
                val file = s.copyOfRange(it * 5, it * 5 + 5)
                // Five bytes fold into an unsigned 40-bit number, and its last five decimal
                // digits, zero-padded, form one group. Six groups use 30 of the 32 digest bytes.
                append("%05d".format(file.fold(0L) { n, b -> (n shl 8) or (b.toLong() and 0xff) } % 100000))
            }
        }
    }

    /** Ten emoji picked by the first ten bytes of a SHA-256 over the number. */
    fun emoji(number: String): List<String> {
        val hash = MessageDigest.getInstance("SHA-256").digest("amika/emoji/v1".toByteArray() + number.toByteArray())
        // Masking turns a signed byte into an index from 0 to 255.
        return List(10) { EmojiListKt.getСМАЙЛИКИ()[hash[it].toInt() and 0xFF] }
    }

    /** The number in groups of three digits, `per` groups to a line. */
    fun lines(number: String, per: Int = 4): List<String> =
        number.chunked(3).chunked(per).map { it.joinToString(" ") }

    /** Both halves, the smaller first, so either side builds the same string. */
    fun between(mine: ByteArray, mineSeed: Int, theirs: ByteArray, theirSeed: Int): String {
        val a = half(mine, mineSeed)
        val b = half(theirs, theirSeed)
        // Both halves are digit strings of equal length, so string order matches numeric order.
        return if (a < b) a + b else b + a
    }
}
