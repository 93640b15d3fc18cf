package im.amika.jobs

import androidx.compose.ui.platform.ComposeHost
import app.ui.EmojiBoardState
import app.ui.MediaType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J19GifTest {
    /** A 1x1 GIF. */
    private val gif = byteArrayOf(71, 73, 70, 56, 57, 97, 1, 0, 1, 0, 0, 0, 0, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59)

    /** The GIF cells of the board: pressable, with no label. */
    private fun cells() = ComposeHost.controls().filter { it.onClick != null && it.label.isEmpty() }

    @Test
    fun aGifFoundInTheBoardsSearchIsSentAndReachesTheOtherSide() {
        AppRun().use { app ->
            app.node.state.addMedia("gifs", "dancing cat", gif)
            app.node.state.addMedia("gifs", "sleeping dog", gif)
            app.launch().createAccount()
            val uin = app.chatSync.book!!.uin
            val other = OtherSide(app.activity.get()).apply { register() }
            app.talkWith(other, other.uin)
            app.type("Message", "")
            app.press("Show emoji")
            try {
                // Each tab's search field says what it searches.
                app.press("Stickers")
                app.waitUntil("the sticker search") { ComposeHost.controls().any { it.onTextChange != null && it.label == "Search stickers" } }
                app.press("GIF")
                // Trending shows both; the search keeps the cat alone.
                app.waitUntil("the trending GIFs") { cells().size == 2 }
                app.type("Search GIFs", "cat")
                app.waitUntil("the GIF found") { cells().size == 1 }
                cells().single().onClick!!()
                app.waitUntil("the GIF at the other side") {
                    other.chatSync.book!!.talk(uin)!!.letters.any { !it.mine && it.file?.kind == "gif" }
                }
                // The sent GIF joins the recent ones.
                app.waitUntil("the GIF among the recents") { app.chatSync.gifs.getRecents().size == 1 }
            } finally {
                // The board is one for the JVM: later talks must open it on emoji again.
                EmojiBoardState.instance?.currentTab?.value = MediaType.EMOJI
            }
        }
    }
}
