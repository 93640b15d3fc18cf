package im.amika.jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J03TreeEntryTest {
    /** Types a code on the first run's code screen, which Create leads to. */
    private fun AppRun.typeCode(code: String) {
        press("Create a new account")
        type("AMIKA-XXXX", code)
        press("Check the code")
    }

    @Test
    fun anInviteCodeNobodyVouchedForReservesASeatWithTheNewKeyAndASecondCodeIsRefused() {
        AppRun().use { app ->
            app.launch()
            // The stand-in node has no tree keys (only the operator signs them), so no invite is
            // taken; nobody vouched for the code, so the seat is reserved with the new words' key,
            // and the words show.
            app.typeCode("AMIKA-ABCDE-FGHIJ")
            app.sees("Your recovery words")
            assertEquals("AMIKA-ABCDE-FGHIJ", app.chatSync.deviceId)
            val words = app.chatSync.getHomeList()
            assertTrue("the new words", words.size >= 12)
            // Back on the welcome, another code: the same key holds that reservation at the node,
            // so it is refused, nothing is kept, and the code screen stays.
            app.press("⌄")
            app.typeCode("AMIKA-KLMNO-PQRST")
            app.waitUntil("the refusal") { app.chatSync.deviceId == null }
            app.sees("Invite code")
            assertEquals(words, app.chatSync.getHomeList())
            assertNull(app.chatSync.book)
        }
    }
}
