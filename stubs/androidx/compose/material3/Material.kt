// Stand-in for androidx.compose.material3's components beyond Text and the buttons: Icon, Switch,
// Checkbox, RadioButton, DropdownMenu, ModalBottomSheet, Surface, dividers, progress indicators,
// MaterialTheme, TimePicker. Each opens a node in the order shown: a control records what pressing
// or toggling it calls, a menu or sheet records its dismissal (ComposeHost.dismiss); colours,
// elevation and layout are kept and do nothing.
@file:JvmName("MaterialKt")

package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.Composables
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api

// ----- icons

/** An icon: an image leaf labelled by its content description. */
fun iconNode(image: Any?, contentDescription: String?, modifier: Modifier) {
    val n = Nodes.leaf("image", modifier)
    n.description = contentDescription ?: (image as? ImageVector)?.name
}

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    iconNode(imageVector, contentDescription, modifier)
}

fun Icon(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    iconNode(bitmap, contentDescription, modifier)
}

// ----- toggles

open class SwitchColors(@JvmField val checkedThumbColor: Color, @JvmField val checkedTrackColor: Color)

object SwitchDefaults {
    /**
     * Only the checked thumb and track colours are kept; the other six are dropped, unlike
     * Material 3's SwitchColors, which keeps them all.
     */
    fun colors(
        checkedThumbColor: Color = Color.Unspecified,
        checkedTrackColor: Color = Color.Unspecified,
        checkedBorderColor: Color = Color.Unspecified,
        checkedIconColor: Color = Color.Unspecified,
        uncheckedThumbColor: Color = Color.Unspecified,
        uncheckedTrackColor: Color = Color.Unspecified,
        uncheckedBorderColor: Color = Color.Unspecified,
        uncheckedIconColor: Color = Color.Unspecified,
    ): SwitchColors = SwitchColors(checkedThumbColor, checkedTrackColor)
}

/** A switch, checkbox or radio button in either face. */
fun toggleNode(kind: String, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier, enabled: Boolean) {
    val n = Nodes.leaf(kind, modifier)
    n.setToggle(checked, onCheckedChange, enabled)
    n.role = kind
}

fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (() -> Unit)? = null,
    enabled: Boolean = true,
    colors: SwitchColors? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    // thumbContent is never composed, unlike Material 3, which draws it inside the thumb.
    toggleNode("Switch", checked, onCheckedChange, modifier, enabled)
}

open class CheckboxColors(@JvmField val checkedColor: Color, @JvmField val uncheckedColor: Color, @JvmField val checkmarkColor: Color)

object CheckboxDefaults {
    fun colors(
        checkedColor: Color = Color.Unspecified,
        uncheckedColor: Color = Color.Unspecified,
        checkmarkColor: Color = Color.Unspecified,
    ): CheckboxColors = CheckboxColors(checkedColor, uncheckedColor, checkmarkColor)
}

fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    toggleNode("Checkbox", checked, onCheckedChange, modifier, enabled)
}

fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    toggleNode("RadioButton", selected, onClick?.let { c -> { _: Boolean -> c() } }, modifier, enabled)
}

// ----- menus, sheets, surfaces

/** A dismissable container (menu, sheet, dialog) in either face: shown inline, in the order shown. */
fun popupNode(kind: String, key: Any, onDismissRequest: (() -> Unit)?, modifier: Modifier, content: () -> Unit) {
    Nodes.node(kind, key, modifier) { n ->
        n.onDismiss = onDismissRequest
        content()
    }
}

fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: Any? = null,
    properties: Any? = null,
    shape: Shape? = null,
    containerColor: Color = Color.Unspecified,
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    if (expanded) popupNode("menu", content.javaClass, onDismissRequest, modifier) { Composables.call(content, m0.w_2.a) }
}

fun DropdownMenuItem(
    text: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    enabled: Boolean = true,
    colors: Any? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    buttonNode("menuItem", text.javaClass, onClick, modifier, enabled) {
        Composables.call(leadingIcon)
        Composables.call(text)
        Composables.call(trailingIcon)
    }
}

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

/** A sheet's state: it shows while composed; hide() asks the code's onDismissRequest path to drop it. */
open class SheetState(
    @JvmField val skipPartiallyExpanded: Boolean,
    initialValue: SheetValue = SheetValue.Hidden,
) {
    private val value = mutableStateOf(initialValue)
    val currentValue: SheetValue get() = value.value
    val targetValue: SheetValue get() = value.value
    val isVisible: Boolean get() = value.value != SheetValue.Hidden

    suspend fun show() {
        value.value = SheetValue.Expanded
    }

    suspend fun hide() {
        value.value = SheetValue.Hidden
    }

    suspend fun expand() {
        value.value = SheetValue.Expanded
    }

    /**
     * The value changes at once, with no animation, and skipPartiallyExpanded is not checked,
     * unlike Material 3, which animates and fails when partial expansion is asked for while
     * skipPartiallyExpanded is set.
     */
    suspend fun partialExpand() {
        value.value = SheetValue.PartiallyExpanded
    }
}

/**
 * The state starts Expanded and confirmValueChange is never consulted, unlike Material 3, which
 * starts the sheet Hidden and asks confirmValueChange before each change.
 */
fun rememberModalBottomSheetState(
    skipPartiallyExpanded: Boolean = false,
    confirmValueChange: (SheetValue) -> Boolean = { true },
): SheetState = remember { SheetState(skipPartiallyExpanded, SheetValue.Expanded) }

object BottomSheetDefaults {
    fun DragHandle(
        modifier: Modifier = Modifier,
        width: Dp = 32.dp,
        height: Dp = 4.dp,
        shape: Shape? = null,
        color: Color = Color.Unspecified,
    ) {
        Nodes.leaf("dragHandle", modifier)
    }
}

fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState? = null,
    sheetMaxWidth: Dp = 640.dp,
    shape: Shape? = null,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = 0.dp,
    scrimColor: Color = Color.Unspecified,
    dragHandle: (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    properties: Any? = null,
    content: androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    // sheetState is not read, so the sheet is composed whatever its value, even after hide(),
    // unlike Material 3, which ties the sheet's visibility to its state.
    popupNode("sheet", content.javaClass, onDismissRequest, modifier) {
        Composables.call(dragHandle)
        Composables.call(content, m0.w_2.a)
    }
}

fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    color: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: () -> Unit,
) {
    Nodes.node("surface", content.javaClass, modifier) { Composables.call(content) }
}

fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color.Unspecified) {
    Nodes.leaf("divider", modifier)
}

fun VerticalDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color.Unspecified) {
    Nodes.leaf("divider", modifier)
}

fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = 4.dp,
    trackColor: Color = Color.Unspecified,
    strokeCap: Int = 0,
) {
    Nodes.leaf("progress", modifier)
}

fun CircularProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = 4.dp,
    trackColor: Color = Color.Unspecified,
    strokeCap: Int = 0,
) {
    // The progress lambda is never called and nothing is drawn, unlike Material 3, which reads it
    // when drawing the indicator.
    Nodes.leaf("progress", modifier)
}

fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    trackColor: Color = Color.Unspecified,
) {
    Nodes.leaf("progress", modifier)
}

/** The bar without a progress: it goes on until it leaves the screen. */
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    Nodes.leaf("progress", modifier)
}

// ----- theme

/** The colour roles of a theme, kept as values. */
open class ColorScheme(@JvmField val roles: LongArray) {
    val primary: Color get() = Color.fromPacked(roles[0])
    val onPrimary: Color get() = Color.fromPacked(roles[1])
    /**
     * A roles array of 13 or fewer entries makes background and surface fall back to roles[0] and
     * onBackground and onSurface to roles[1], unlike Material 3, whose colour scheme keeps a
     * separate value for each role.
     */
    val background: Color get() = Color.fromPacked(roles.getOrElse(13) { roles[0] })
    val onBackground: Color get() = Color.fromPacked(roles.getOrElse(14) { roles[1] })
    val surface: Color get() = Color.fromPacked(roles.getOrElse(15) { roles[0] })
    val onSurface: Color get() = Color.fromPacked(roles.getOrElse(16) { roles[1] })
}

val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> get() = G0.T_2.a

open class Shapes(
    @JvmField val extraSmall: Shape?,
    @JvmField val small: Shape?,
    @JvmField val medium: Shape?,
    @JvmField val large: Shape?,
    @JvmField val extraLarge: Shape?,
)

object MaterialTheme {
    val colorScheme: ColorScheme get() = Composer.getCurrent().consume(G0.T_2.a)
}

/**
 * shapes and typography are accepted and never provided to the content, unlike Material 3, which
 * provides both to the components inside.
 */
fun MaterialTheme(colorScheme: ColorScheme? = null, shapes: Shapes? = null, typography: Any? = null, content: () -> Unit) {
    if (colorScheme == null) {
        Composables.call(content)
    } else {
        CompositionLocalProvider(G0.T_2.a.c(colorScheme)) { Composables.call(content) }
    }
}

// ----- time picker

/** The hour and minute a time picker shows and sets. */
open class TimePickerState(initialHour: Int, initialMinute: Int, @JvmField val is24hour: Boolean) {
    private val hourState = mutableStateOf(initialHour)
    private val minuteState = mutableStateOf(initialMinute)
    var hour: Int
        get() = hourState.value
        set(v) {
            hourState.value = v
        }
    var minute: Int
        get() = minuteState.value
        set(v) {
            minuteState.value = v
        }
}

fun rememberTimePickerState(initialHour: Int = 0, initialMinute: Int = 0, is24Hour: Boolean = true): TimePickerState =
    remember { TimePickerState(initialHour, initialMinute, is24Hour) }

open class TimePickerColors

object TimePickerDefaults {
    fun colors(
        clockDialColor: Color = Color.Unspecified,
        clockDialSelectedContentColor: Color = Color.Unspecified,
        clockDialUnselectedContentColor: Color = Color.Unspecified,
        selectorColor: Color = Color.Unspecified,
        containerColor: Color = Color.Unspecified,
        periodSelectorBorderColor: Color = Color.Unspecified,
        periodSelectorSelectedContainerColor: Color = Color.Unspecified,
        periodSelectorUnselectedContainerColor: Color = Color.Unspecified,
        periodSelectorSelectedContentColor: Color = Color.Unspecified,
        periodSelectorUnselectedContentColor: Color = Color.Unspecified,
        timeSelectorSelectedContainerColor: Color = Color.Unspecified,
        timeSelectorUnselectedContainerColor: Color = Color.Unspecified,
        timeSelectorSelectedContentColor: Color = Color.Unspecified,
        timeSelectorUnselectedContentColor: Color = Color.Unspecified,
    ): TimePickerColors = TimePickerColors()
}

/** A time picker: the hour and minute as a text field a run types "hh:mm" into. */
fun TimePicker(state: TimePickerState, modifier: Modifier = Modifier, colors: TimePickerColors? = null, layoutType: Any? = null) {
    val n = Nodes.leaf("TimePicker", modifier)
    n.description = "time"
    n.setEdit("%02d:%02d".format(state.hour, state.minute), { text ->
        val parts = text.split(":")
        if (parts.size == 2) {
            // Any integer is stored, unlike Material 3's picker, which offers only valid hours and
            // minutes: "25:70" sets hour 25 and minute 70, "7:x" sets only the hour, and a text
            // without exactly one colon changes nothing.
            parts[0].trim().toIntOrNull()?.let { state.hour = it }
            parts[1].trim().toIntOrNull()?.let { state.minute = it }
        }
    })
}
