/*
 * Removes the letter's backup key and clears its mark, then persists the store before draining its
 * pending work.
 */
package app.sync

import im.amika.core.Store

class DeleteLetter2(private val repository: ChatStore, private val letter: Store.Letter) {
    suspend fun run() {
        repository.backupKeys.remove(letter.id)
        letter.mark = 0
        repository.persist()
        repository.drainPending()
    }
}
