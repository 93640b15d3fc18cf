// Stand-in for androidx.compose.material3's buttons (Button, TextButton, OutlinedButton,
// FilledTonalButton, IconButton, FloatingActionButton): a node that a run presses by its label,
// the texts (or icon description) inside it.
@file:JvmName("ButtonKt")

package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope

import androidx.compose.runtime.internal.Composables
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.unit.dp

/** Opens a pressable node of kind with content inside (the Kotlin and Java faces of every button). */
fun buttonNode(kind: String, key: Any, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: () -> Unit) {
    Nodes.node(kind, key, modifier) { n ->
        n.setControl("Button", onClick, enabled)
        content()
    }
}

open class ButtonColors(
    @JvmField val containerColor: Color,
    @JvmField val contentColor: Color,
    @JvmField val disabledContainerColor: Color,
    @JvmField val disabledContentColor: Color,
)

open class ButtonElevation

object ButtonDefaults {
    @JvmField val ContentPadding: PaddingValues = androidx.compose.foundation.layout.PaddingValues(24.dp, 8.dp)
    @JvmField val TextButtonContentPadding: PaddingValues = androidx.compose.foundation.layout.PaddingValues(12.dp, 8.dp)
    /**
     * Both shapes are plain rectangles here, unlike Material 3, where a button's default shape is
     * fully rounded.
     */
    @JvmField val shape: Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val textShape: Shape = androidx.compose.ui.graphics.RectangleShape

    /**
     * Every colour left out stays Color.Unspecified, unlike Material 3, where buttonColors fills
     * each missing colour from the theme's colour scheme.
     */
    fun buttonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): ButtonColors = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    fun textButtonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): ButtonColors = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    fun outlinedButtonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): ButtonColors = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

    /**
     * The elevation carries no values, unlike Material 3, whose buttonElevation takes and keeps
     * elevations for each press state.
     */
    fun buttonElevation(): ButtonElevation = ButtonElevation()
}

/**
 * shape, colors, elevation, border, contentPadding and interactionSource are never read; only
 * onClick, enabled and content reach the node, unlike Material 3, which applies them all.
 */
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: RowScope.() -> Unit,
) {
    buttonNode("button", content.javaClass, onClick, modifier, enabled) { Composables.call(content, m0.V_2.a) }
}

fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: RowScope.() -> Unit,
) {
    buttonNode("button", content.javaClass, onClick, modifier, enabled) { Composables.call(content, m0.V_2.a) }
}

fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: RowScope.() -> Unit,
) {
    buttonNode("button", content.javaClass, onClick, modifier, enabled) { Composables.call(content, m0.V_2.a) }
}

open class IconButtonColors(
    @JvmField val containerColor: Color,
    @JvmField val contentColor: Color,
    @JvmField val disabledContainerColor: Color,
    @JvmField val disabledContentColor: Color,
)

object IconButtonDefaults {
    fun iconButtonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): IconButtonColors = IconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

/**
 * colors and interactionSource are never read, unlike Material 3, which uses them to draw the
 * button and track presses.
 */
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors? = null,
    interactionSource: MutableInteractionSource? = null,
    content: () -> Unit,
) {
    buttonNode("button", content.javaClass, onClick, modifier, enabled) { Composables.call(content) }
}
