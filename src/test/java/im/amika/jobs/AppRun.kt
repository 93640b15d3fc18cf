package im.amika.jobs

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.platform.ComposeHost
import app.sync.ChatSync
import app.sync.EmptyOverlayState
import app.sync.LaunchDispatcher
import app.ui.TalkNameKt
import com.google.firebase.messaging.RemoteMessage
import im.amika.Bells
import im.amika.MainActivity
import im.amika.core.Server
import im.amika.core.Store
import im.amika.relay.StandInNode
import kotlinx.coroutines.cancel
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.android.controller.ActivityController
import kotlinx.coroutines.runBlocking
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
        // Notifications were allowed on this device before: the app's ask at sign-in is answered at once.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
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

    /** Ends the program as Android ends its process, and launches it again on the same files and node (after [meanwhile]). */
    fun relaunch(meanwhile: () -> Unit = {}): AppRun {
        val old = chatSync
        activity.pause().stop().destroy()
        old.disconnectAll()
        old.scope.cancel()
        ChatSync.instance = null
        meanwhile()
        return launch()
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

    /** Idles until the condition holds (at most thirty seconds: a loaded machine is slow), and fails with the screen if it never does. */
    fun waitUntil(what: String = "the condition", condition: () -> Boolean) {
        val until = System.nanoTime() / 1_000_000 + 30_000
        while (true) {
            // The main looper's clock moves on with the wait, so delays on the main thread pass too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A side's lists change on its own threads while a condition reads them: a read that
            // met a change counts as not yet.
            if (try { condition() } catch (_: ConcurrentModificationException) { false }) return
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

    /** Creates a new account through the onboarding screens (J01's path), enters, and waits for the chat list; [atWords] runs on the words screen. */
    fun createAccount(atWords: () -> Unit = {}): AppRun {
        press("Create a new account")
        // The invite code enters the tree (nobody vouched for it on the stand-in, so it reserves a seat) and makes the words.
        type("AMIKA-XXXX", "AMIKA-ABCDE-FGHIJ")
        press("Check the code")
        waitUntil("the new words") { chatSync.getHomeList().size >= 12 }
        val phrase = chatSync.getHomeList()
        atWords()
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

    /** A talk with another account (named for its files), made as [befriend] makes it. */
    fun talkWith(name: String): OtherSide {
        val other = OtherSide(activity.get(), name)
        other.register()
        befriend(other)
        return other
    }

    /** A talk with the other side made as [befriend] makes it, then opened from the chat list. */
    fun talkWith(other: OtherSide, otherUin: Int): Store.Talk {
        val talk = befriend(other)
        press(TalkNameKt.displayName(chatSync.findTalk(otherUin)!!))
        waitUntil("the talk's bar") { ComposeHost.controls().any { "Attach" in it.label } }
        return talk
    }

    /** Sets a passcode from the settings (J31's path): profile, Settings, the app-lock row, the code twice. */
    fun setPasscode(code: String): AppRun {
        press(chatSync.book!!.uin.toString())
        press("Settings")
        press("Notifications and account")
        press("Off")
        press("Set passcode")
        repeat(2) { code.forEach { press(it.toString()) } }
        sees("Turn off passcode")
        return this
    }

    /** The activity goes to the background and comes back; its stop time is set back by awayMillis, as the clock would move. */
    fun leaveAndComeBack(awayMillis: Long = 0) {
        activity.pause().stop()
        val prefs = activity.get().getSharedPreferences("amika.store", 0)
        val away = prefs.getLong("passcode.away", 0L)
        if (away != 0L) prefs.edit().putLong("passcode.away", away - awayMillis).commit()
        activity.restart().resume()
        idle(300)
    }

    /** Ends the app's process as Android does in the background, once the node holds its push token. */
    fun endProcess() {
        val uin = chatSync.book!!.uin
        waitUntil("the push token at the node") { node.state.update(uin) { pushToken } != null }
        chatSync.let { activity.pause().stop().destroy(); it.disconnectAll(); it.scope.cancel() }
        ChatSync.instance = null
    }

    private fun pushes(uin: Int) = node.state.let { node -> synchronized(node) { node.pushes[node.update(uin) { pushToken }].orEmpty().toList() } }

    /** The push service hands each push the node makes for [uin] after [done] to the app's messaging service; the notifications shown. */
    fun pushed(uin: Int, done: () -> Unit): List<Notification> {
        val manager = activity.get().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The other side shares this test's notification manager; what it shows of this app goes under this app's number.
        fun shown() = manager.activeNotifications.filter { it.id != uin }.map { it.notification }
        var handed = pushes(uin).size
        done()
        val earlier = shown().toSet()
        waitUntil("the notification") {
            for (push in pushes(uin).drop(handed)) {
                handed++
                Robolectric.buildService(Bells::class.java).create().get()
                    .onMessageReceived(RemoteMessage(Bundle().apply { push.forEach { (k, v) -> putString(k, v) } }))
            }
            (shown() - earlier).isNotEmpty()
        }
        return shown() - earlier
    }

    /** Answers the permission request the app made last, as the user would: all granted (or all refused). */
    fun grantAsked(granted: Boolean = true) {
        val activity = activity.get()
        val asked = shadowOf(activity).lastRequestedPermission
        if (granted) shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        // The answer comes back through the activity as the system hands it, which also ends the
        // request in flight (the activity answers a second request made meanwhile as cancelled).
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                IntArray(asked.requestedPermissions.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.javaPrimitiveType, asked.requestCode), ClassParameter.from(Intent::class.java, answer))
        idle()
    }

    /**
     * Presses [control] and answers the picker it opens with [chosen], as another app hands out its
     * content: each URI's bytes are registered with the resolver first. Returns the picker's intent.
     */
    fun pick(control: String, chosen: Intent, vararg content: Pair<Uri, ByteArray>): Intent {
        val resolver = shadowOf(activity.get().contentResolver)
        content.forEach { (uri, bytes) -> resolver.registerInputStream(uri, ByteArrayInputStream(bytes)) }
        press(control)
        val picker = shadowOf(activity.get()).nextStartedActivityForResult
        shadowOf(activity.get()).receiveResult(picker.intent, Activity.RESULT_OK, chosen)
        return picker.intent
    }

    override fun close() {
        // Nothing of this run goes on into the next one in this JVM: its controllers stop first,
        // once the call signals they queued have gone out while the node still answers.
        (listOfNotNull(ChatSync.instance) + OtherSide.running.map { it.chatSync }).forEach {
            runCatching { it.executor.submit {}.get(5, TimeUnit.SECONDS) }
            it.disconnectAll()
            it.scope.cancel()
        }
        OtherSide.running.onEach { it.scope.cancel() }.clear()
        if (::activity.isInitialized && !activity.get().isDestroyed) activity.pause().stop().destroy()
        // The push registrations run on threads of their own under the static Bells.LOCK. They end
        // while this run's node and preference writes stand: one left writing when Robolectric
        // drops the run's queued writes waits forever, and holds the lock against every later run.
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && Thread.getAllStackTraces().values.any { st -> st.any { it.className == "app.tasks.DispatchTask" } }) Thread.sleep(20)
        node.close()
    }
}

/** A plain PNG picture of the given size, as a camera roll holds one. */
fun png(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also {
    ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it)
}.toByteArray()
