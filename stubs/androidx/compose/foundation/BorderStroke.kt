// Stand-in for androidx.compose.foundation.BorderStroke: a border's width and brush, kept as values.
package androidx.compose.foundation

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

open class BorderStroke(@JvmField val width: Dp, @JvmField val brush: Brush)

fun BorderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, SolidColor(color))
