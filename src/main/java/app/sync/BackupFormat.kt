/*
 * Gathers an account's book into a BackupEntry and writes that entry as UTF-8 JSON bytes.
 * buildBackup collects the accepted contacts, the profile, the saved talk's pin and the tree
 * backup, and fromBook is the same call. serialize writes each optional field only when present,
 * apart from statusMessage. parseTree reads the tree part of that JSON back into a
 * TreeBook.Backup. BackupDiff encodes with serialize, so both give identical bytes.
 */
package app.sync

import im.amika.core.Saved
import im.amika.core.Store
import im.amika.core.TreeBook
import java.util.Base64
import org.json.JSONArray
import org.json.JSONObject

/**
 * The backup's content and its JSON, in the form ChatSync.restoreBackup reads back: contacts with
 * nickname, avatar, pin and features; the profile with its portrait key; the saved talk's pin; the
 * tree's open invites and entry.
 */
object BackupFormat {
    fun buildBackup(book: Store.Book, featuresOf: (Int) -> List<String>): BackupEntry {
        val contacts = ArrayList<BackupContact>()
        for (talk in book.talks) {
            // Only accepted talks with a real peer are contacts; the saved talk rides as savedPin.
            if (!Saved.INSTANCE.reachesNetwork(talk.uin) || !talk.accepted) continue
            // A pin is the talk's position in book.pins, or null when it is not pinned: with pins
            // [7, 42], talk 42 gets pin 1 and talk 9 gets null.
            val pin = book.pins.indexOf(talk.uin).takeIf { it >= 0 }
            // An empty features list becomes null, so serialize leaves the key out rather than
            // writing [].
            contacts.add(BackupContact(talk.uin, talk.name, talk.thumb, pin, featuresOf(talk.uin).takeIf { it.isNotEmpty() }))
        }
        val savedPin = book.pins.indexOf(Saved.UIN).takeIf { it >= 0 }
        val me = book.me
        return BackupEntry(contacts, me.nickname, me.about, me.portrait, me.portraitKey, me.portraitDigest, savedPin, TreeBook.backupOf(book.tree))
    }

    fun fromBook(book: Store.Book, featuresOf: (Int) -> List<String>): BackupEntry = buildBackup(book, featuresOf)

    fun serialize(entry: BackupEntry): ByteArray {
        val b64 = Base64.getEncoder()
        val contacts = JSONArray()
        for (c in entry.contacts) {
            val item = JSONObject().put("uin", c.uin).put("nickname", c.nickname)
            // Byte fields go out as Base64 text, and null fields are left out entirely.
            c.avatar?.let { item.put("avatar", b64.encodeToString(it)) }
            c.pin?.let { item.put("pin", it) }
            c.features?.let { item.put("features", JSONArray(it)) }
            contacts.put(item)
        }
        val json = JSONObject().put("contacts", contacts).put("nickname", entry.nickname)
            .put("statusMessage", entry.about ?: JSONObject.NULL)
        entry.avatar?.let { json.put("avatar", b64.encodeToString(it)) }
        // The portrait object is written only when a key or a digest exists, and it holds only the
        // parts that are non-null.
        if (entry.portraitKey != null || entry.portraitDigest != null) {
            val portrait = JSONObject()
            entry.portraitKey?.let { portrait.put("key", b64.encodeToString(it)) }
            entry.portraitDigest?.let { portrait.put("digest", b64.encodeToString(it)) }
            json.put("portrait", portrait)
        }
        entry.savedPin?.let { json.put("savedPin", it) }
        entry.tree?.let { json.put("tree", treeJson(it)) }
        return json.toString().toByteArray(Charsets.UTF_8)
    }

    private fun treeJson(tree: TreeBook.Backup): JSONObject {
        // The invite codes go out as one JSON object built from the tree's code map.
        val json = JSONObject().put("codes", JSONObject(tree.codes))
        tree.entry?.let { json.put("entry", it) }
        tree.seat?.let { json.put("seat", it) }
        tree.t4?.let { json.put("t4", it) }
        tree.place?.let { json.put("place", it) }
        return json
    }

    fun parseTree(json: JSONObject): TreeBook.Backup {
        val codes = LinkedHashMap<String, String>()
        // Codes are copied back key by key into a LinkedHashMap, in the order keys() yields them.
        json.optJSONObject("codes")?.let { map -> map.keys().forEach { codes[it] = map.getString(it) } }
        // A missing key, a JSON null or an empty string all read back as null, so an empty value
        // never comes back as "".
        fun text(key: String) = if (json.isNull(key)) null else json.optString(key).ifEmpty { null }
        return TreeBook.Backup(codes, text("entry"), text("seat"), text("t4"), text("place"))
    }
}

/** The shadow of the last backup sent: its serialized form. */
object BackupDiff {
    /**
     * Gives exactly the bytes serialize gives for the same entry.
     */
    fun encode(entry: BackupEntry): ByteArray = BackupFormat.serialize(entry)
}
