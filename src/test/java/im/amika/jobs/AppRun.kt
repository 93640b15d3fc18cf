package im.amika.jobs

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeHost
import app.sync.ChatSync
import app.sync.EmptyOverlayState
import app.sync.LaunchDispatcher
import im.amika.MainActivity
import im.amika.core.Server
import im.amika.core.Store
import im.amika.relay.StandInNode
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The program as Start runs it, for the job tests: the stand-in node on this machine, the server
 * setting pointing there, MainActivity launched by the launcher intent; and what a user does with
 * it: press, type, wait until a text shows.
 */
class AppRun(val node: StandInNode = StandInNode.start()) : AutoCloseable {
    lateinit var activity: ActivityController<MainActivity>

    init {
        System.setProperty(Server.SETTING, node.base)
        // Each run is a fresh program: the controller of an earlier run in this JVM is let go.
        ChatSync.instance = null
    }

    val chatSync: ChatSync get() = ChatSync.defaults.getInstance(activity.get())

    /** Launches MainActivity by the launcher intent (or by the intent given) and waits for its first screen. */
    fun launch(intent: Intent = launcher()): AppRun {
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        waitUntil { ComposeHost.screenText().isNotBlank() }
        return this
    }

    fun launcher(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName("im.amika", MainActivity::class.java.name)

    /** Runs what the main looper holds, and what work off it posts back, for a moment. */
    fun idle(millis: Long = 0) {
        val until = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < until)
    }

    /** Idles until the condition holds (at most ten seconds), and fails with the screen if it never does. */
    fun waitUntil(what: String = "the condition", condition: () -> Boolean) {
        val until = System.nanoTime() / 1_000_000 + 10_000
        while (true) {
            // The main looper's clock moves on with the wait, so delays on the main thread pass too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            if (System.nanoTime() / 1_000_000 > until) break
            Thread.sleep(5)
        }
        assertTrue("Waited for $what:\n${ComposeHost.screenText()}", condition())
    }

    /** Waits until text shows on the screen. */
    fun sees(text: String) = waitUntil("\"$text\"") { ComposeHost.texts().any { text in it } || text in ComposeHost.screenText() }

    fun press(label: String) {
        waitUntil("a control \"$label\"") { ComposeHost.controls().any { label in it.label } }
        ComposeHost.press(label)
        idle()
    }

    fun type(label: String, text: String) {
        ComposeHost.type(label, text)
        idle()
    }

    /** Creates a new account through the onboarding screens (J01's path), enters, and waits for the chat list. */
    fun createAccount(): AppRun {
        press("Create a new account")
        waitUntil("the new words") { chatSync.getHomeList().size >= 12 }
        val phrase = chatSync.getHomeList()
        press("Continue")
        ComposeHost.texts().mapNotNull { Regex("Which is word (\\d+)\\?").matchEntire(it)?.groupValues?.get(1)?.toInt() }
            .forEach { type("\u2026", phrase[it - 1]) }
        press("Done")
        waitUntil("the account") { chatSync.book != null }
        // The new number shows with Done, which enters the app.
        press("Done")
        waitUntil("the chat list") { chatSync.worker is EmptyOverlayState }
        return this
    }

    /**
     * A talk with the other side, as J05 makes it: the app writes to its number from the chat list,
     * the other side accepts the request as its consent screen does, and the app's talk is a contact.
     */
    fun befriend(other: OtherSide): Store.Talk {
        val uin = chatSync.book!!.uin
        type("Search the network", other.uin.toString())
        press("Write to ${other.uin}")
        press("Send")
        waitUntil("the request at the other side") { other.chatSync.pendingTalks().any { it.uin == uin } }
        LaunchDispatcher(other.scope, other.chatSync, 4).invoke(other.chatSync.book!!.talk(uin)!!)
        // Both sides hold the talk as accepted before either writes in it.
        waitUntil("the accept") { chatSync.book!!.talk(other.uin)?.waiting == false && other.chatSync.book!!.talk(uin)!!.accepted }
        return chatSync.book!!.talk(other.uin)!!
    }

    override fun close() {
        if (::activity.isInitialized) activity.pause().stop().destroy()
        node.close()
    }
}
