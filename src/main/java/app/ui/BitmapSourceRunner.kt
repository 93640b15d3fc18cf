package app.ui

import kotlinx.coroutines.CoroutineScope

/** Processes [source] and deletes its file afterwards. */
class BitmapSourceRunner(
    val source: BitmapSource,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        source.process()
        // Not reached if process throws, so the file then remains.
        source.file.delete()
    }
}
