// Stand-in for androidx.compose.foundation's background and border modifiers: kept, drawing nothing.
@file:JvmName("BackgroundKt")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.inert
import androidx.compose.ui.unit.Dp

/**
 * Compose paints the color or brush behind the content, clipped to the shape, and its border draws
 * the stroke. This stub only records the arguments in the chain.
 */
fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = inert("background", color, shape)

fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier =
    inert("background", brush, shape, alpha)

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = inert("border", width, color, shape)

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = inert("border", border, shape)

fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier = inert("border", width, brush, shape)
