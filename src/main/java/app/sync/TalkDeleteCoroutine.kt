package app.sync

import im.amika.core.Saved
import im.amika.core.Store

// Removes a talk and its letters locally. With `notify` set and the talk on the
// network, a chore for the talk is queued first and the chores are drained afterwards.
internal suspend fun talkDeleteCoroutine(sync: ChatSync, talk: Store.Talk, notify: Boolean) {
    val book = sync.book ?: return
    if (notify && Saved.INSTANCE.reachesNetwork(talk.uin)) {
        val chores = book.chores
        // The chore list is cleared and refilled under its lock, so other holders of that lock
        // never see it half rebuilt.
        synchronized(chores) {
            val chore = Store.Chore(talk.uin, 4)
            chore.talk = talk
            val list = Store.Chores.adding(chore, book.chores)
            book.chores.clear()
            book.chores.addAll(list)
        }
    }

    talk.letters.forEach {
        sync.discardLetter(it)
    }

    book.talks.remove(talk)
    ChatSync.unpinAndUnmute(sync, book, talk.uin)
    NotificationHelper.cancelNotifications(sync.context, talk.uin)
    sync.persist()

    // Draining runs after the local removal has been persisted.
    if (notify) sync.drain()
    // Revocation depends only on the network check, not on notify.
    if (Saved.INSTANCE.reachesNetwork(talk.uin)) sync.revokeDevice(talk.uin, false)
}
