// Stand-in for androidx.compose.ui.draw (clip, alpha, rotate, scale, shadow, blur, drawBehind,
// drawWithContent) and graphicsLayer: kept in the chain; nothing is drawn, so draw and layer
// blocks are never run.
@file:JvmName("DrawModifiersKt")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.inert
import androidx.compose.ui.unit.Dp

fun Modifier.clip(shape: Shape): Modifier = inert("clip", shape)
fun Modifier.clipToBounds(): Modifier = inert("clipToBounds")
fun Modifier.alpha(alpha: Float): Modifier = inert("alpha", alpha)
fun Modifier.rotate(degrees: Float): Modifier = inert("rotate", degrees)
fun Modifier.scale(scale: Float): Modifier = inert("scale", scale)
fun Modifier.scale(scaleX: Float, scaleY: Float): Modifier = inert("scale", scaleX, scaleY)
fun Modifier.shadow(elevation: Dp, shape: Shape? = null, clip: Boolean = false): Modifier = inert("shadow", elevation, shape, clip)
fun Modifier.blur(radius: Dp): Modifier = inert("blur", radius)
fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = inert("drawBehind", onDraw)
fun Modifier.drawWithContent(onDraw: Any): Modifier = inert("drawWithContent", onDraw)
