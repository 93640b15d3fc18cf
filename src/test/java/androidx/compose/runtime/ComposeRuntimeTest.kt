package androidx.compose.runtime

import android.app.Activity
import android.os.Looper
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeHost
import androidx.compose.ui.platform.ComposeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeRuntimeTest {
    private var view: ComposeView? = null

    private fun show(content: () -> Unit) {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        view = ComposeView(activity).also {
            it.setContent(content)
            activity.setContentView(it)
        }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun dispose() {
        view?.disposeComposition()
    }

    @Test
    fun pressedButtonChangesRememberedStateOnTheNextPass() {
        show {
            var count by remember { mutableStateOf(0) }
            Column {
                Text("Count $count")
                Button(onClick = { count++ }) { Text("Add") }
            }
        }
        assertEquals("Count 0\n[Add]\n", ComposeHost.screenText())
        ComposeHost.press("Add")
        idle()
        ComposeHost.press("Add")
        idle()
        assertEquals("Count 2\n[Add]\n", ComposeHost.screenText())
    }

    @Test
    fun launchedEffectRunsOncePerKeyAndDisposableEffectDisposesOnKeyChange() {
        val key = mutableStateOf("a")
        val events = ArrayList<String>()
        show {
            val k = key.value
            Text(k)
            LaunchedEffect(k) { events.add("launch $k") }
            DisposableEffect(k) {
                events.add("start $k")
                onDispose { events.add("dispose $k") }
            }
        }
        key.value = "b"
        idle()
        // A pass with the same key restarts nothing.
        view!!.getComposition()!!.recompose()
        idle()
        assertEquals(listOf("start a", "launch a", "dispose a", "start b", "launch b"), events)
        view!!.disposeComposition()
        assertEquals("dispose b", events.last())
    }
}
