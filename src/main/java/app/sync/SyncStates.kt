package app.sync

import android.content.Context
import im.amika.core.Known
import im.amika.core.Server
import im.amika.core.ServerErrors

/** The overlay while nobody is signed in. */
object SignedOutState : BaseEvent()

/** The overlay of an account's first run, before its home is settled. */
object FirstRun : BaseEvent()

/** A contact key that disagrees with the chain, or that changed. */
enum class KeyWarning { Mismatch, Changed }

/** A send the user cancelled while its files were uploading. */
class CancelledException : RuntimeException()

/** No route took a sealed send. */
class SendFailedException : RuntimeException()

/** The sync with the server did not complete. */
class SyncException(message: String? = null) : RuntimeException(message)

/** Told when a drain fails; one that handles failures takes over the retry. */
fun interface SyncListener {
    fun handlesFailure(): Boolean
}

/** Armed at the start of each drain: when it was last armed. */
class Signal {
    @Volatile
    var armedAt = 0L
        private set

    fun arm() {
        armedAt = System.currentTimeMillis()
    }
}

/** An invite code this account issued or holds: the screens' Voucher, with its vouch id and when it was made. */
typealias Invite = Voucher

val Invite.id: String get() = vouchId

val Invite.at: Long get() = timestamp

/** The server's own words for a refusal, in the user's language, when there are any. */
object TroubleText {
    fun describe(context: Context, trouble: Server.Trouble): String? {
        val key = ServerErrors.INSTANCE.key(trouble.code, trouble.body)
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id != 0) context.getString(id) else ServerErrors.INSTANCE.message(trouble.body)
    }
}

/** The default zoom of a picture on screen: whole, centred. */
object ZoomModel
