// The storage panel's rows (StatsPanel): the Java panel calls them with the composer and its change
// bits last; a pass composes every call in full.
@file:JvmName("ProjectsKt")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One kind of stored data: its icon, its label and its size as [formatter] writes it; a tap calls [onClick]. */
@Composable
fun SizeRow(label: String, size: Long, formatter: (Any?) -> Any?, icon: R0.a_2, onClick: m4.a_2, composer: Composer, changed: Int) {
    val colors = AppColors.current
    Row(
        Modifier.fillMaxWidth().clickable { onClick.b() }.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon.invoke()
        Text(label, Modifier.weight(1f), color = colors.text)
        Text(formatter(size).toString(), color = colors.muted)
    }
}
