package im.amika.jobs

import app.sync.TreeInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class J03TreeEntryTest {
    /** What the first run's code screen does with a typed code (MainContent's onSettle): TreeInitializer. */
    private fun settle(app: AppRun, code: String): Any? =
        runBlocking { (TreeInitializer(app.chatSync, null, code) as suspend (CoroutineScope) -> Any?).invoke(this) }

    @Test
    fun anInviteCodeNobodyVouchedForReservesASeatWithTheNewKeyAndASecondCodeIsRefused() {
        AppRun().use { app ->
            app.launch()
            app.sees("Create a new account")
            // No step of the first run shows the code screen, so the test settles the code as that
            // screen's onSettle does. The stand-in node has no tree keys (only the operator signs
            // them), so no invite is taken; nobody vouched for the code, so the seat is reserved.
            assertEquals(true, settle(app, "AMIKA-ABCDE-FGHIJ"))
            assertEquals("AMIKA-ABCDE-FGHIJ", app.chatSync.deviceId)
            assertTrue("the new words", app.chatSync.getHomeList().size >= 12)
            // The same key holds that reservation: another code is refused and nothing is kept.
            assertEquals(false, settle(app, "AMIKA-KLMNO-PQRST"))
            assertNull(app.chatSync.deviceId)
            assertFalse(app.chatSync.getHomeList().isEmpty())
        }
    }
}
