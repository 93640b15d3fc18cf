/*
 * Builds a backup and skips it when its digest matches the one stored after the last success.
 * Otherwise it seals the backup and offers it to the connected peers.
 */
package app.sync

import im.amika.core.Crypto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun backupSync(session: ChatSync) {
	delay(3000)
	val book = session.book ?: return
	val key = session.identityKey ?: return
	val backup = BackupFormat.buildBackup(book) { chatId ->
		session.featuresOf(chatId)
	}
	val digestHex = session.digestHex(backup)
	val lastSent = session.storage.read("backup.sent")?.toString(Charsets.UTF_8)
	if (digestHex == lastSent) return
	val ciphertext = Crypto.seal(BackupFormat.serialize(backup), Crypto.backupKey(key))
	val token = book.token
	val targets = session.peers.filter { it.isConnected() }
	withContext(Dispatchers.IO) {
		// any stops at the first peer that returns true; only then are the digest and shadow
		// stored, so a run where every peer fails tries again next time.
		if (targets.any { it?.restoreBackup(ciphertext, token) == true }) {
			session.storage.write("backup.sent", digestHex.toByteArray())
			session.backupShadow = backup
			session.storage.write("backup.shadow", BackupDiff.encode(backup))
		}
	}
}
