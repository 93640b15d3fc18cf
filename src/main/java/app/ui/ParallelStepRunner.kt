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
