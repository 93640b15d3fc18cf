package app.ui

import app.sync.ImageKey
import app.sync.MediaShelf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Mode 0 runs step one; any other value, negatives included, runs step two.
 */
internal suspend fun parallelStepRunner(mode: Int, shelf: MediaShelf, key: ImageKey): Any? = when (mode) {
    0 -> withContext(Dispatchers.IO) {
        stepOneTask(shelf, key)
    }
    else -> withContext(Dispatchers.IO) {
        stepTwoTask(shelf, key)
    }
}

/** The item's bytes, opened from the shelf; null when the shelf has no key. */
private fun stepOneTask(shelf: MediaShelf, key: ImageKey): ByteArray? = shelf.loadBytes(key)

/** The item's picture, decoded from its bytes; null when they can't be had or read. */
private fun stepTwoTask(shelf: MediaShelf, key: ImageKey): android.graphics.Bitmap? =
    stepOneTask(shelf, key)?.let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
