package app.sync

import android.content.Context
import androidx.compose.runtime.MutableState
import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope

/**
 * A file card tapped in a talk: a file not yet on the device is fetched first, then it opens as a
 * letter's file does (FileDeleteJob).
 */
class ImportFileJob(
    private val first: MutableState<Boolean>,
    private val second: MutableState<Any?>,
    private val repo: ChatSync,
    private val context: Context,
    private val file: Store.File,
    private val next: Function2<Any?, Any?, Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            repo.cacheFile(file)
        } catch (e: Throwable) {
            repo.showMessage(repo.describeError(e))
            return
        }
        FileDeleteJob(file, context, repo, first, second) { a, b -> next.invoke(a, b) }.run()
    }
}
