// Stand-in for androidx.compose.foundation's Image and Canvas: an image is a leaf labelled by its
// content description; a canvas keeps its draw block (nothing is drawn).
@file:JvmName("ImageKt")

package androidx.compose.foundation

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.inert

/** An image leaf in either face. */
fun imageNode(image: Any?, contentDescription: String?, modifier: Modifier) {
    val n = Nodes.leaf("image", modifier)
    n.description = contentDescription
}

fun Image(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: Any? = null,
) = imageNode(bitmap, contentDescription, modifier)

fun Image(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: Any? = null,
) = imageNode(imageVector, contentDescription, modifier)

fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    Nodes.leaf("canvas", modifier.inert("drawBehind", onDraw))
}
