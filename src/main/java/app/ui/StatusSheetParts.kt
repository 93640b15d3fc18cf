@file:JvmName("StatusSheetParts")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.sync.CheckedDigits
import im.amika.core.Known

// The rows of the chain status sheet, in the form its Java calls them (the composer and change
// bits last; a pass composes every call in full, so those are not read).

/** A state row: the icon in its colour, the heading, the line under it and, when given, an action (its label and what it does). */
@Composable
fun statusRow(icon: ImageVector, color: Long, heading: String, subtitle: String?, action: Pair<String, Function0<*>>?, composer: Composer, changed: Int, defaults: Int) {
    val colors = AppColors.current
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(14.dp)) {
        Icon(icon, null, Modifier.size(28.dp), Color.fromPacked(color))
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(heading, color = colors.text, style = Typography.textStyle(16, FontWeight.SemiBold))
            if (subtitle != null) Text(subtitle, color = colors.muted, style = Typography.textStyle(14, FontWeight.Normal))
            if (action != null) TextButton(onClick = { action.second.invoke() }) { Text(action.first, color = colors.accent) }
        }
    }
}

/**
 * The safety number of the last check: a row that shows or hides it, and the digits while shown,
 * in the accent colour when the check passed.
 */
@Composable
fun checkDetails(checked: CheckedDigits, shown: Boolean, passed: Boolean, toggle: Function0<*>, composer: Composer, changed: Int) {
    val colors = AppColors.current
    Row(
        Modifier.fillMaxWidth().clickable { toggle.invoke() }.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(R.string.row_safety_number_label), Modifier.weight(1f), color = colors.text, style = Typography.textStyle(15, FontWeight.Medium))
        ChevronIcon(12.dp, colors.subtle, if (shown) 180f else 0f)
    }
    if (shown) {
        Text(checked.digits, color = if (passed) colors.accent else colors.text, style = Typography.tabularStyle(17, FontWeight.Medium))
        Text(stringResource(R.string.row_safety_number_caption), color = colors.muted, style = Typography.textStyle(13, FontWeight.Normal))
    }
}

/** Checks the contact's key against the tree again. */
@Composable
fun actionButton(onClick: Function0<*>, composer: Composer, changed: Int) {
    PrimaryButton(stringResource(R.string.no_encryption_keys_check), { onClick.invoke() })
}

/** A count as the locale writes numbers. */
object Counts {
    @JvmStatic
    fun format(count: Int): String = java.text.NumberFormat.getInstance().format(count.toLong())
}

/** The sheet's cases by chain state: no check yet (1), a mismatch (2), confirmed (3: no row). */
object StatusSheetMappings {
    @JvmField
    val `$SwitchMap$im$amika$core$Known$Chain` = IntArray(Known.Chain.entries.size).also {
        it[Known.Chain.Unknown.ordinal] = 1
        it[Known.Chain.Mismatch.ordinal] = 2
        it[Known.Chain.Confirmed.ordinal] = 3
    }
}
