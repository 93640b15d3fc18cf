/*
 * A tappable option row for the talk options dialog: the icon is handed to Composables.call, then
 * the label follows it 12 dp apart.
 */
@file:JvmName("BoxBase")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.Composables
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An option of the talk options dialog: its icon and label, calling onClick when tapped. */
@Composable
fun OptionButton(label: String, icon: Any?, modifier: Modifier, onClick: Function0<*>, composer: Composer, changed: Int) {
    // The caller's modifier comes first, so the tap and the inner padding extend it, and the whole
    // padded row, icon included, takes the tap.
    Row(modifier.clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Composables.call(icon)
        Text(label, Modifier.padding(start = 12.dp))
    }
}
