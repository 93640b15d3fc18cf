package app.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.map.MapStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadBitmapItem(
    target: MutableState<Pair<MapShot, Bitmap>?>,
    selected: MutableState<MapShot>,
    context: Context,
    style: MapStyle,
    width: Int,
    height: Int,
) {
    // The item is captured before loading, so the pair keeps the shot this bitmap was loaded for.
    val item = selected.value
    val bitmap = withContext(Dispatchers.IO) {
        MapTileRenderer.renderTile(context, style, item.latitude, item.longitude, width, height, item.zoom)
    }
    // This holds even if the selection changed during the load; a shot that cannot be drawn gives null.
    target.value = bitmap?.let { Pair(item, it) }
}
