// Stand-in for androidx.compose.ui.graphics.graphicsLayer: kept in the chain; the layer block runs
// when a layer updates, which never happens here.
@file:JvmName("GraphicsLayerModifiers")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.inert

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = inert("graphicsLayer", block)

fun Modifier.graphicsLayer(
    scaleX: Float = 1f,
    scaleY: Float = 1f,
    alpha: Float = 1f,
    translationX: Float = 0f,
    translationY: Float = 0f,
    rotationZ: Float = 0f,
): Modifier = inert("graphicsLayer", scaleX, scaleY, alpha, translationX, translationY, rotationZ)
