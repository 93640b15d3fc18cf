// A settings row of the screens, called from Java with the composer and change bits last.
@file:JvmName("ContentRows")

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

/** A row with its title and subtitle, marked when checked; a tap calls onClick. */
@Composable
fun ContentRow(title: String, subtitle: String?, checked: Boolean, highlighted: Boolean, expanded: Boolean,
    onClick: m4.a_2, composer: Composer, changed: Int) {
    Row(Modifier.fillMaxWidth().clickable { onClick.b() }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Column(Modifier.padding(end = 8.dp)) {
            Text(title)
            if (subtitle != null) Text(subtitle)
        }
        if (checked) Text("✓")
    }
}
