package app.ui

import kotlinx.coroutines.CoroutineScope

/** Closes [source] and deletes its file afterwards. */
class BitmapSourceRunner(
    val source: PdfPageRenderer,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        source.close()
        // Not reached if close throws, so the file then remains.
        source.file.delete()
    }
}
