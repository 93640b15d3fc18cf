package app.sync

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import im.amika.core.BlindRsa
import im.amika.core.Crypto
import im.amika.core.Envelope
import im.amika.core.PassBook
import im.amika.core.Renewal
import im.amika.core.Saved
import im.amika.core.Server
import im.amika.core.Store
import im.amika.core.TreeBook
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * keeps the account's book in step with its servers: backup restore, resends and pass key chores
 */
class ChatSync(
  private val context: Context,
  internal val storage: AccountStore = AccountStore(context),
) {
  companion object {
    @Volatile
    var instance: ChatSync? = null
      private set
  }

  private val server = Server()

  internal val pendingPassChores = AtomicBoolean(false)

  internal var book: Store.Book? = null

  @Volatile
  var passBook: PassBook? = null

  // set while the pass key chores run, so two runs never overlap
  @Volatile
  private var backgrounded = false

  // when set, a failed resend ends the rest of the batch
  @Volatile
  var stopping = false

  private val scope = CoroutineScope(SupervisorJob())

  private val listeners = CopyOnWriteArrayList<BookEntry>()

  internal val mainHandler = Handler(Looper.getMainLooper())

  internal val draftsFlow = mutableStateOf(false)

  // resend the talk's due letters; with notify, add a notice at most once every ten minutes
  private fun resendPending(
    talk: Store.Talk,
    notify: Boolean,
  ) {
    val due = Renewal.resend(talk.letters.toList(), System.currentTimeMillis()) { persist() }
    if (due.isEmpty()) return
    for (letter in due) {
      // isResendable is checked first, so deliver is never called for other letters. A skipped
      // letter never ends the batch.
      if (isResendable(letter) && !deliver(talk, "message", encodeLetter(letter), false, letter.silent) && stopping) {
        break
      }
    }
    if (!notify) {
      persist()
      return
    }
    val text = str(2131820675)
    val now = System.currentTimeMillis()
    val last = talk.letters.lastOrNull { it.notice && it.text == text }
    // 600000 ms is ten minutes, measured from the last notice with the same text.
    if (last == null || now - last.at >= 600000L) {
      talk.letters.add(Store.Letter(Envelope.fresh(), false, now, text, notice = true))
    }
    persist()
  }

  suspend fun syncContacts(
    contacts: List<BackupContact>,
    normalize: Boolean = false,
    markPortraits: Boolean = false,
  ) = withContext(Dispatchers.IO) {
    val local = book ?: return@withContext
    for (contact in contacts) {
      if (local.talk(contact.uin) == null) {
        local.talks.add(Store.Talk(contact.uin, contact.nickname, null, avatar = contact.avatar))
      }
    }
    persist()
  }

  // restores contacts, pins, vouch codes and profile from the server backup; skipped once any talk reaches the network
  private fun restoreBackup(
    book: Store.Book,
    backupIdentityKey: ByteArray,
  ) {
    if (book.talks.any { Saved.reachesNetwork(it.uin) }) return

    val bytes =
      runCatching<ByteArray> { server.backup(book.token) }.getOrNull()
        ?: return

    val plain =
      runCatching<ByteArray> {
        Crypto.open(bytes, Crypto.backupKey(backupIdentityKey))
      }.getOrNull() ?: return

    // Any parse error, such as a missing uin or bad Base64, drops the whole backup before anything
    // is applied, so a restore never lands half done.
    val entry =
      runCatching {
        val json = JSONObject(String(plain, Charsets.UTF_8))
        val contacts = ArrayList<BackupContact>()
        val array = json.optJSONArray("contacts") ?: JSONArray()
        for (i in 0 until array.length()) {
          val item = array.getJSONObject(i)
          val features =
            item.optJSONArray("features")?.let { list ->
              (0 until list.length()).mapNotNull { index -> list.optString(index).ifEmpty { null } }
            }
          val uin = item.getInt("uin")
          val nickname = item.optString("nickname")
          val avatar = item.optString("avatar", "").ifEmpty { null }?.let { Base64.getDecoder().decode(it) }
          // A missing or JSON-null pin stays null. optInt alone would turn it into pin 0.
          val pin = if (item.has("pin") && !item.isNull("pin")) item.optInt("pin") else null
          // An empty feature list becomes null, so rememberFeatures is not called for that
          // contact.
          contacts.add(BackupContact(uin, nickname, avatar, pin, features?.takeIf { it.isNotEmpty() }))
        }
        val portrait = json.optJSONObject("portrait")
        val nickname = json.optString("nickname")
        // isNull is also true for a missing key, so an absent statusMessage leaves the local about
        // untouched.
        val about = if (json.isNull("statusMessage")) null else json.optString("statusMessage")
        val avatar = json.optString("avatar", "").ifEmpty { null }?.let { Base64.getDecoder().decode(it) }
        val portraitKey =
          portrait?.optString("key", "")?.ifEmpty { null }?.let { Base64.getDecoder().decode(it) }
        val portraitDigest =
          portrait?.optString("digest", "")?.ifEmpty { null }?.let { Base64.getDecoder().decode(it) }
        val savedPin = if (json.has("savedPin") && !json.isNull("savedPin")) json.optInt("savedPin") else null
        val tree = json.optJSONObject("tree")?.let { BackupFormat.parseTree(it) }
        BackupEntry(contacts, nickname, about, avatar, portraitKey, portraitDigest, savedPin, tree)
      }.getOrNull() ?: return

    for (c in entry.contacts) {
      c.features?.let { rememberFeatures(c.uin, it) }
      if (book.talk(c.uin) == null) {
        book.talks.add(Store.Talk(c.uin, c.nickname, null, avatar = c.avatar))
      }
    }

    // vouch codes this device doesn't hold yet, then merge the saved tree
    val known = vouches().map { it.vouchId }.toSet()
    val tree = entry.tree
    if (tree != null) {
      for ((vouchId, code) in tree.codes) {
        if (!known.contains(vouchId)) {
          claimVouch(code, vouchId, null)
        }
      }
      val state = book.tree
      val rules = TreeBook.Rules
      val now = System.currentTimeMillis()
      val takeAt = rules.delay(null, null, rules.takeFloor, false) + now
      val later = System.currentTimeMillis()
      book.tree = TreeBook.absorb(state, tree, takeAt, rules.delay(null, null, rules.placeFloor, false) + later)
    }

    // pins in pin order; the saved talk stands as -1
    val pinned = entry.contacts.mapNotNull { c -> c.pin?.let { Pair(it, c.uin) } }
    val all = pinned + listOfNotNull(entry.savedPin?.let { Pair(it, -1) })
    // Example: uin 7 with pin 2, uin 3 with pin 0 and savedPin 1 give the order [3, -1, 7]. Only
    // the first ten are kept.
    val order = if (all.isEmpty()) null else all.sortedWith(compareBy { it.first }).map { it.second }
    // When the backup holds no pins at all, the local pins are left as they are rather than
    // cleared.
    if (order != null) {
      book.pins.clear()
      book.pins.addAll(order.take(10))
    }

    // Local profile values win. The backup only fills fields that are still empty.
    if (book.me.nickname.isEmpty()) {
      book.me.nickname = entry.nickname
    }
    if (book.me.about.isEmpty()) {
      entry.about?.let { book.me.about = it }
    }

    // portrait if missing
    if (book.me.portrait == null) {
      book.me.portrait = entry.avatar
      book.me.portraitKey = entry.portraitKey
      book.me.portraitDigest = entry.portraitDigest
    }

    // The digest is taken from the merged local book, not from the downloaded bytes.
    storage.saveBackupDigest(digestHex(BackupFormat.fromBook(book, ::featuresOf)))
    entry.contacts.size
  }

  // hex sha-256 of backup content
  fun digestHex(entry: BackupEntry): String {
    val md =
      java.security.MessageDigest
        .getInstance("SHA-256")
    val hash = md.digest(BackupFormat.serialize(entry))
    // Each byte becomes two lowercase hex digits, giving 64 characters for SHA-256.
    return hash.joinToString("") { "%02x".format(it) }
  }

  private fun revokeDevice(
    uin: Int,
    revokeAll: Boolean,
  ) {
    currentPassBook()?.forget(uin)
    // drop it from presence too and rotate the presence identity
    currentPresenceBook()?.forget(uin)
    // The presence book forgets the uin before the rotate. The new presence is then proclaimed on
    // the main thread.
    currentPresenceBook()?.rotate()
    mainHandler.post { proclaimPresence() }
    // optionally revoke every pass key as well
    if (revokeAll) {
      currentPassBook()?.revokeAll()
    }

    // The key refresh runs off the main thread.
    scope.launch(Dispatchers.IO) {
      refreshPassKeys()
    }
  }

  fun verifyRecord(json: JSONObject): Boolean {
    // A record that can't be parsed counts as unverified.
    val (record, proof) = parseRelayRecord(json) ?: return false
    return record.verified(proof)
  }

  private fun setWatching(setWatching: Boolean) {
    draftsFlow.value = setWatching
  }

  // upload new pass keys and delete retired ones on every book that supports them
  private fun refreshPassKeys() {
    val local = book ?: return
    val bill = currentPassBook() ?: return
    if (backgrounded) return
    backgrounded = true
    // The finally clears the flag even when a step throws, so later runs are not blocked.
    try {
      var shouldResend = false
      // ensure live key exists locally
      if (bill.needsKey()) {
        val key = BlindRsa.PrivateKey.generate()
        if (key != null) {
          bill.adopt(key)
          shouldResend = true
        }
        bill.current()?.keyId?.take(8)
      }

      val targets =
        buildList {
          readNode()?.let { self ->
            if ("pass1" in self.capabilities) {
              add(Triple(self.key, server, local.token))
            }
          }
          for (contact in listeners) {
            // Only permanent listeners that advertise pass1 receive pass keys.
            if (contact.isPermanent() && hasCapability(contact, "pass1")) {
              add(Triple(contact.key, contact.server, contact.token))
            }
          }
        }
      for ((writeKey, network, transport) in targets) {
        val (add, remove) =
          bill
            .chores(
              writeKey,
            )
        // Retired keys are deleted before new ones are uploaded on each target.
        for (mine in remove) {
          val result =
            runCatching {
              network.deletePassKey(mine.keyId, transport)
            }
          if (result.isSuccess) {
            bill.done(mine.keyId, writeKey)
          }
          // a key the server no longer has counts as deleted
          val error = result.exceptionOrNull()
          // A 404 means the server no longer has the key, so it is marked done like a success.
          // Other failures stay pending for the next run.
          if (error is Server.Trouble && error.code == 404) {
            bill.done(mine.keyId, writeKey)
          }
        }
        for (mine in add) {
          val result =
            runCatching {
              network.putPassKey(mine.wire, transport)
            }
          // Only a successful upload is marked done. A failed one is offered again by chores on
          // the next run.
          if (result.isSuccess) {
            bill.done(mine.keyId, writeKey)
            mine.keyId.take(8)
            writeKey.take(8)
          }
          result.exceptionOrNull()?.message
        }
      }
      // Letters are resent only after a new key was adopted, and only after every target has been
      // processed.
      if (shouldResend) resendTalks()
    } finally {
      backgrounded = false
    }
  }
}
