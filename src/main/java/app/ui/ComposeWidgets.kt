@file:JvmName("ComposeWidgets")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.toggleable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.Composables
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The settings screens' building blocks: cards, headers and captions around them, and the rows
// inside (an action, a value, a switch, a choice). The Java screens call them with the composer
// and their change bits last; a pass composes every call in full, so those are not read. A slot
// (an icon, a card's content) is a composable lambda of either face.

/** A card holding content, the rows of one settings group. */
@Composable
fun card(content: Any, composer: Composer, changed: Int) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { Composables.call(content) }
}

/** A block of content set apart, like a card without its padding. */
@Composable
fun contentBlock(content: Any, composer: Composer, changed: Int) {
    Column(Modifier.fillMaxWidth()) { Composables.call(content) }
}

/** The title over a card. */
@Composable
fun header(text: String, composer: Composer, changed: Int) {
    Text(text, Modifier.padding(start = 32.dp, top = 16.dp, bottom = 6.dp), fontSize = 13.sp, fontWeight = FontWeight.Medium)
}

/** The note under a card. */
@Composable
fun caption(text: String, composer: Composer, changed: Int) {
    Text(text, Modifier.padding(horizontal = 32.dp, vertical = 6.dp), fontSize = 13.sp, fontWeight = FontWeight.Normal)
}

/** The line between two rows of a card. */
@Composable
fun divider(changed: Int, composer: Composer) {
    HorizontalDivider(Modifier.padding(start = 52.dp))
}

/** The space between two cards. */
@Composable
fun spacer(changed: Int, composer: Composer) {
    Spacer(Modifier.height(16.dp))
}

/** A space of height. */
@Composable
fun spacer(height: Int, composer: Composer, changed: Int) {
    Spacer(Modifier.height(height.dp))
}

/** A row that does something when tapped: its icon and title, in the error colour when destructive. */
@Composable
fun actionRow(title: String, icon: Any?, destructive: Boolean, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
    Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Composables.call(icon)
        Text(title, Modifier.padding(start = 12.dp), fontSize = 16.sp, fontWeight = FontWeight.Normal,
            color = if (destructive) AppColors.current.error else Color.Unspecified)
    }
}

/** An option: its mark, its title over the details, bold while selected; a tap calls onClick. */
@Composable
fun optionRow(mark: String, title: String, details: String?, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) {
    val colors = AppColors.current
    Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(mark, Modifier.padding(end = 12.dp), fontSize = 18.sp, fontWeight = FontWeight.Normal)
        Column {
            Text(title, fontSize = 16.sp, fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal)
            if (details != null) Text(details, fontSize = 13.sp, fontWeight = FontWeight.Normal, color = colors.muted)
        }
    }
}

/**
 * A row with its title over the subtitle and hint (when given) and the value beside them; off when
 * not enabled. A tap calls onClick, a long press onLongClick (when given).
 */
@Composable
fun labeledRow(
    title: String,
    subtitle: String?,
    value: String?,
    enabled: Boolean,
    hint: String?,
    onClick: Function0<*>,
    onLongClick: Function0<*>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val colors = AppColors.current
    Row(
        Modifier.fillMaxWidth()
            .combinedClickable(enabled = enabled, onLongClick = onLongClick?.let { { it() } }, onClick = { onClick() })
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 16.sp, fontWeight = FontWeight.Normal, color = if (enabled) Color.Unspecified else colors.muted)
            if (subtitle != null) Text(subtitle, fontSize = 14.sp, fontWeight = FontWeight.Normal, color = colors.muted)
            if (hint != null) Text(hint, fontSize = 13.sp, fontWeight = FontWeight.Normal, color = colors.muted)
        }
        if (value != null) Text(value, Modifier.padding(start = 8.dp), fontSize = 15.sp, fontWeight = FontWeight.Normal)
    }
}

/** A row that shows a value (or opens something) beside its title, and calls onClick when tapped. */
@Composable
fun settingsItem(title: String, icon: Any?, value: String?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
    Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Composables.call(icon)
        Text(title, Modifier.padding(start = 12.dp), fontSize = 16.sp, fontWeight = FontWeight.Normal)
        if (value != null) Text(value, Modifier.padding(start = 8.dp), fontSize = 15.sp, fontWeight = FontWeight.Normal)
    }
}

/** A row with its title and value, and its icon at the end; calls onClick when tapped. */
@Composable
fun iconRow(title: String, onClick: Function0<*>, value: String?, icon: Any?, composer: Composer, changed: Int, defaults: Int) {
    Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(title, Modifier.padding(end = 12.dp), fontSize = 16.sp, fontWeight = FontWeight.Normal)
        if (value != null) Text(value, Modifier.padding(end = 8.dp), fontSize = 15.sp, fontWeight = FontWeight.Normal)
        Composables.call(icon)
    }
}

/**
 * A row with a switch: its icon, title and subtitle. Flipping the switch calls onCheckedChange with
 * the new value. The biometry row hands a counter it raises at each flip, to redraw it; it is not shown.
 */
@Composable
fun switchRow(
    title: String,
    subtitle: String?,
    checked: Boolean,
    icon: Any?,
    key: Int?,
    onCheckedChange: Function1<Boolean, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The whole row toggles, as its title names the switch.
    Row(Modifier.fillMaxWidth().toggleable(checked) { onCheckedChange(it) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
        Composables.call(icon)
        Column(Modifier.padding(start = 12.dp)) {
            Text(title, fontSize = 16.sp, fontWeight = FontWeight.Normal)
            if (subtitle != null) Text(subtitle, fontSize = 13.sp, fontWeight = FontWeight.Normal)
        }
        Switch(checked, null, Modifier.padding(start = 8.dp))
    }
}

/** The bar on top of a sheet: width by height, rounded, in color. */
@Composable
fun SheetHandle(width: Int, height: Int, color: Color) {
    Box(Modifier.size(width.dp, height.dp).clip(RoundedCornerShape(50)).background(color))
}

/**
 * A dialog that offers options under label, the one at selected marked; choosing one calls
 * onSelect with its index, and dismissing the dialog calls onDismiss.
 */
@Composable
fun choiceList(label: String, options: List<String?>, selected: Int, onSelect: Function1<Int, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) {
    DialogCard({ onDismiss() }, label) {
        options.forEachIndexed { index, option ->
            Row(Modifier.fillMaxWidth().clickable { onSelect(index) }.padding(vertical = 8.dp)) {
                RadioButton(index == selected, { onSelect(index) })
                Text(option ?: "", Modifier.padding(start = 8.dp))
            }
        }
    }
}
