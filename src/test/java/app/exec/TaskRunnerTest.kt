package app.exec

import android.content.Context
import android.os.Looper
import app.sync.CallbackDispatcher
import app.sync.ChatCallbacks
import app.sync.ChatSync
import app.sync.LocationShare
import app.sync.LocationShareManager
import im.amika.core.GeoPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The 15-second tick of live location sharing (J21): shares a talk no longer takes or that ran out end, the rest go on. */
@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aShareTickEndsRefusedAndRunOutSharesKeepsTheRestAndStopsWhenNoneIsLeft() {
        val chat = ChatSync(context)
        val takes = mutableSetOf(1, 3)
        val manager = LocationShareManager(context, CallbackDispatcher(1, chat), CallbackDispatcher(2, chat),
            { uin -> (uin as Int) in takes }, ChatCallbacks(chat, 3))
        val now = System.currentTimeMillis()
        val live = LocationShare("live", 3, now + 3_600_000, now, true)
        manager.shares.addAll(listOf(LocationShare("refused", 2, now + 3_600_000, now, true), LocationShare("over", 1, now - 1, now - 60_000, true), live))
        manager.lastPoints["refused"] = GeoPoint(1.0, 2.0)
        val looper = shadowOf(Looper.getMainLooper())

        // startTracking posts the manager's TaskRunner(7) tick, which runs 15 s later.
        manager.startTracking()
        looper.idleFor(Duration.ofSeconds(15))
        assertEquals(listOf(live), manager.shares)
        assertFalse(manager.lastPoints.containsKey("refused"))
        val saved = context.getSharedPreferences("amika.shares", Context.MODE_PRIVATE).getString("shares", "")!!
        assertTrue(saved.contains("\"live\"") && !saved.contains("\"over\"") && !saved.contains("\"refused\""))

        // The tick comes back while a share remains, and stops once none is left.
        takes.clear()
        looper.idleFor(Duration.ofSeconds(15))
        assertTrue(manager.shares.isEmpty())
        manager.shares.add(LocationShare("late", 2, now + 3_600_000, now, true))
        looper.idleFor(Duration.ofSeconds(30))
        assertEquals(1, manager.shares.size)
    }
}
