// The list of action buttons a sheet shows, called from Java with the composer and change bits last.
@file:JvmName("CommonComposables")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One button per item: its label, a tap calls its onTap. */
@Composable
fun actionList(items: List<ActionItem>, composer: Composer, changed: Int) {
    Column(Modifier.fillMaxWidth()) {
        for (item in items) {
            Text(item.label, Modifier.fillMaxWidth().clickable { item.onTap.b() }.padding(16.dp))
        }
    }
}
