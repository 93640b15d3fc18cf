package im.amika

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeHost
import im.amika.core.Server
import im.amika.relay.StandInNode
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The program started as Android starts it, in its host: the stand-in node on this machine, the
 * server setting pointing there, MainActivity launched by the launcher intent under Robolectric,
 * and the screen its root composition shows printed as text. Not a test: the README's start
 * command runs it (surefire leaves it out of the test run).
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        StandInNode.start().use { node ->
            System.setProperty(Server.SETTING, node.base)
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("im.amika", MainActivity::class.java.name)
            Robolectric.buildActivity(MainActivity::class.java, launch).setup()
            // The session is restored off the main thread; the screen shows once it is.
            val until = System.currentTimeMillis() + 10_000
            do {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            } while (ComposeHost.screenText().isBlank() && System.currentTimeMillis() < until)
            println(ComposeHost.screenText())
        }
    }
}
