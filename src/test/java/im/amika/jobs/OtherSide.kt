package im.amika.jobs

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import app.sync.AppActions
import app.sync.AuthAcceptSender
import app.sync.ChatSync
import app.sync.letterComposeCoroutine
import app.sync.registerSessionCoroutine
import im.amika.core.Mnemonic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import java.io.File

/**
 * The other side of a talk: a second account on the same stand-in node, run by the program's own
 * controller on files of its own, registered as the onboarding registers and started as the app
 * enters. Its work on the main thread runs when the test idles the main looper.
 */
class OtherSide(base: Context, private val name: String = "other") {
    val context: Context = object : ContextWrapper(base) {
        private val root = File(base.filesDir.parentFile, name)
        private fun dir(sub: String) = File(root, sub).apply { mkdirs() }
        override fun getApplicationContext(): Context = this
        override fun getFilesDir() = dir("files")
        override fun getNoBackupFilesDir() = dir("no_backup")
        override fun getCacheDir() = dir("cache")
        override fun getDir(n: String, mode: Int) = dir("app_$n")
        override fun getDatabasePath(n: String) = File(dir("databases"), n)
        override fun getSharedPreferences(n: String, mode: Int): SharedPreferences = base.getSharedPreferences("$name.$n", mode)
    }
    val chatSync = ChatSync(context)
    /** Where its screens' callbacks would run their work. */
    val scope = CoroutineScope(Dispatchers.Default)
    val uin: Int get() = chatSync.book!!.uin

    init {
        running.add(this)
    }

    companion object {
        /** The other sides of the run now, stopped when it closes. */
        val running = ArrayList<OtherSide>()
    }

    /** Registers a new account with fresh words and enters, as J01 does; returns its number. */
    fun register(): Int {
        chatSync.chatCache2.value = Mnemonic.INSTANCE.fresh()
        assertTrue("the other side registers", runBlocking { registerSessionCoroutine(chatSync) })
        AppActions(chatSync, 0).b()
        return chatSync.book!!.uin
    }

    /** Sends a text to the talk with uin, as its talk's Send does. */
    fun send(uin: Int, text: String) =
        runBlocking { letterComposeCoroutine(text, chatSync.book!!.talk(uin)!!, null, chatSync, false) }

    /** Accepts the contact request from uin, as its consent screen's accept does. */
    fun accept(uin: Int) = runBlocking { AuthAcceptSender(chatSync, chatSync.findTalk(uin)!!)(this) }
}
