@file:JvmName("SettingRows")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A titled list: the back button calls onDone, tapping an item calls onSelect with it, and its
 * trailing button calls onAction with it.
 */
@Composable
fun showActionList(title: String, items: List<*>, onSelect: Function1<Any?, *>, onAction: Function1<Any?, *>, onDone: Function0<*>, composer: Composer, changed: Int) {
    val tint = AppColors.current.iconTint
    Column {
        Row {
            TextButton(onClick = { onDone() }) { ArrowBackIcon(24, 0, tint, composer) }
            Text(title)
        }
        items.forEach { item ->
            Row {
                Text(item.toString(), Modifier.clickable { onSelect(item) })
                TextButton(onClick = { onAction(item) }) { drawTintedIcon(24, 0, tint, composer) }
            }
        }
    }
}
