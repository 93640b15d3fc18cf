// The image viewer's pieces, called from Java (DispatchLambda kinds 15 and default) with the composer and change bits last.
@file:JvmName("ImageViewer")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.sync.ViewerItem

/** The image; a tap hands on to onTap. */
@Composable
fun ZoomableImage(image: Z3.m_2<*, *, *>, onTap: m4.a_2, composer: Composer, changed: Int) {
    Box(Modifier.clickable { onTap.invoke() })
}

/** The viewer's controls; a tap hands on to onClose. */
@Composable
fun ViewerControls(item: ViewerItem, onClose: m4.a_2, composer: Composer, changed: Int) {
    Box(Modifier.clickable { onClose.invoke() })
}
