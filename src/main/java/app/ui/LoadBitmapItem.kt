package app.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.dialog.DialogController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadBitmapItem(
    target: MutableState<Pair<MapShot, Bitmap>>,
    selected: MutableState<MapShot>,
    context: Context,
    session: DialogController,
    width: Int,
    height: Int,
) {
    // The item is captured before loading, so the pair keeps the shot this bitmap was loaded for.
    val item = selected.value
    val bitmap = withContext(Dispatchers.IO) {
        loadBitmapTask(context, session, item, width, height)
    }
    // This holds even if the selection changed during the load.
    target.value = Pair(item, bitmap)
}
