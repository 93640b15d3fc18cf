package app.sync

import app.gif.GifImage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A picked GIF becomes video frames (GifVideoConverter): the GIF read block by block and each frame
 * decoded from its LZW data and laid over the last at its time, its transparent pixels leaving what
 * is under them.
 */
@RunWith(RobolectricTestRunner::class)
class GifFrameRendererTest {
    // 4x4, palette black/red/blue/white: a red frame for 0.1 s, then a 2x2 frame at (1,1) whose
    // index 3 (white) is transparent, held 0.2 s.
    private val gif = byteArrayOf(
        71, 73, 70, 56, 57, 97, 4, 0, 4, 0, -127, 0, 0, 0, 0, 0, -1, 0, 0, 0, 0, -1, -1, -1, -1, 33, -7, 4, 4, 10, 0, 0,
        0, 44, 0, 0, 0, 0, 4, 0, 4, 0, 0, 2, 10, 76, 18, 17, 17, 17, 17, 66, 8, -95, 0, 0, 33, -7, 4, 5, 20, 0, 3, 0,
        44, 1, 0, 1, 0, 2, 0, 2, 0, 0, 2, 3, -44, 38, 5, 0, 59,
    )

    @Test
    fun framesAreDecodedAndLaidOverTheLastAtTheirTimes() {
        val image = GifImage.parse(gif)!!
        assertEquals(2, image.frames.size)
        assertEquals(0.1, image.frames[0].delay, 1e-9)
        val renderer = GifFrameRenderer(image, 4, 4)
        val red = 0xFFFF0000.toInt()
        val blue = 0xFF0000FF.toInt()

        renderer.renderAt(0.05)
        assertArrayEquals(IntArray(16) { red }, renderer.pixels)

        renderer.renderAt(0.1)
        val expected = IntArray(16) { red }
        expected[1 * 4 + 1] = blue
        expected[2 * 4 + 2] = blue
        assertArrayEquals(expected, renderer.pixels)

        // Bytes that are no GIF give nothing to convert.
        assertEquals(null, GifImage.parse("not a gif at all".toByteArray()))
    }
}
