// Stand-in for androidx.compose.foundation's clickable, combinedClickable, toggleable and
// selectable: the node they are set on becomes a control that a run can press (ComposeHost.press).
@file:JvmName("ClickableKt")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsElement
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState

interface Indication

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = then(ClickElement(enabled, onClickLabel, role, onClick, null))

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = then(ClickElement(enabled, onClickLabel, role, onClick, null))

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalFoundationApi

/**
 * onDoubleClick and onLongClickLabel are dropped here. Compose calls onDoubleClick on a double tap
 * and uses onLongClickLabel to label the long-click action.
 */
fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = then(ClickElement(enabled, onClickLabel, role, onClick, onLongClick))

fun Modifier.combinedClickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = then(ClickElement(enabled, onClickLabel, role, onClick, onLongClick))

/** A click (and long click) that the node it is set on answers. */
class ClickElement(
    @JvmField val enabled: Boolean,
    @JvmField val label: String?,
    @JvmField val role: Role?,
    @JvmField val onClick: (() -> Unit)?,
    @JvmField val onLongClick: (() -> Unit)?,
) : SemanticsElement("clickable", { s ->
    s.onClick = onClick
    if (onLongClick != null) s.onLongClick = onLongClick
    s.enabled = enabled
    if (role != null) s.role = role.toString()
    // Compose uses onClickLabel only to label the click action. Here it also becomes the node's
    // description while none is set yet.
    if (label != null && s.description == null) s.description = label
})

fun Modifier.toggleable(
    value: Boolean,
    enabled: Boolean = true,
    role: Role? = null,
    onValueChange: (Boolean) -> Unit,
): Modifier = then(ToggleElement(value, enabled, onValueChange))

fun Modifier.toggleable(
    value: Boolean,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    role: Role? = null,
    onValueChange: (Boolean) -> Unit,
): Modifier = then(ToggleElement(value, enabled, onValueChange))

/**
 * The state is ignored here, whereas Compose reports it in the node's semantics.
 */
fun Modifier.triStateToggleable(
    state: ToggleableState,
    enabled: Boolean = true,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = then(ClickElement(enabled, null, role, onClick, null))

fun Modifier.selectable(
    selected: Boolean,
    enabled: Boolean = true,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = then(ClickElement(enabled, null, role, onClick, null)).then(
    SemanticsElement("selected") { it.checked = selected },
)

class ToggleElement(
    @JvmField val value: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val onValueChange: (Boolean) -> Unit,
) : SemanticsElement("toggleable", { s ->
    s.checked = value
    s.onCheckedChange = onValueChange
    s.enabled = enabled
})
