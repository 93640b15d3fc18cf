package app.sync

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.androidView

/** The value of a remembered flag, as the talk screen reads it (circle mode, the recording kind). */
fun readVisibleState(state: State<*>): Boolean = state.value as Boolean

/** The value of a remembered flag, read the same way. */
fun readFlagState(state: State<*>): Boolean = state.value as Boolean

/**
 * Deletes the file behind a uri the app handed to a capture, when the capture is declined or
 * nothing came of it. A uri that is already gone is no error.
 */
fun deleteUri(context: Context, uri: Uri) {
    runCatching { context.contentResolver.delete(uri, null, null) }
}

/** The circle camera's live preview: a preview view made once and attached to the current preview. */
@Composable
fun VideoRendererView(camera: CameraRecorder, modifier: Modifier, composer: Composer?, changed: Int) {
    androidView(ViewBinder(camera, 0), modifier, ViewBinder(camera, 1), null)
}
