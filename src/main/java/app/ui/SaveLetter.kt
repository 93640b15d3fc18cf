/*
 * Schedules a letter in a talk for sending at sendAt by running a ScheduleLetterJob on the IO
 * dispatcher.
 */
package app.ui

import app.sync.ChatSync
import app.sync.ScheduleLetterJob
import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SaveLetter(
    chatSync: ChatSync,
    talk: Store.Talk,
    letter: LetterItem,
    sendAt: Long,
) {
    // Suspends until the job completes, so callers resume only after scheduling is done.
    withContext(Dispatchers.IO) {
        (ScheduleLetterJob(letter.text, talk, letter.letter, chatSync, sendAt, null) as suspend (CoroutineScope) -> Any?).invoke(this)
    }
}
