// A part of the ChatScreenKt facade (each part holds the pieces of one area; the Java screens call
// them as ChatScreenKt members): the media pieces, a capture's file given up and the circle camera's
// preview.
@file:JvmName("ChatScreenKt")
@file:JvmMultifileClass

package app.sync

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.androidView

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
