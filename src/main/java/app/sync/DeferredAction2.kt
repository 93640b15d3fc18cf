/*
 * Runs one deferred action for a server account, chosen by kind. Kinds 1 to 4, 6 and 7 all run the
 * ping task, and kind 5 uploads an encrypted backup. Any kind not listed reconnects the live link
 * with the account's key.
 */
package app.sync

import im.amika.core.Crypto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DeferredAction2(
    private val model: ChatSync,
    private val arg: ServerAccount,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                model.publishRefreshTag.value = null
                model.bumpCounter()
                // Presence is republished only for accounts that report the ptag1 capability.
                if (model.hasCapability(arg, "ptag1")) model.publishPresence()
            }
            1 -> model.runPingTask(arg)
            2 -> model.runPingTask(arg)
            3 -> model.runPingTask(arg)
            4 -> model.runPingTask(arg)
            5 -> {
                val b = model.book
                if (b != null) {
                    val key = model.identityKey
                    if (key != null) {
                        // Skipped when no book or identity key exists; sealing happens on the
                        // calling thread, and only the upload moves to IO.
                        val plain = BackupFormat.serialize(BackupFormat.buildBackup(b) { model.featuresOf(it) })
                        val sealed = Crypto.seal(plain, Crypto.backupKey(key))
                        model.scope.launch(Dispatchers.IO) {
                            model.storeBackup(arg, sealed)
                        }
                    }
                }
            }
            6 -> model.runPingTask(arg)
            7 -> model.runPingTask(arg)
            else -> {
                model.live.disconnect()
                model.live.connect(arg.key)
                model.persist()
            }
        }
    }
}
