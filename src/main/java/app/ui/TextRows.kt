// A labelled row with an action, called from Java with the composer and change bits last.
@file:JvmName("TextRowsKt")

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

/** Its label; a tap calls onClick, and its action (shown when enabled) calls onAction. */
@Composable
fun LabeledActionRow(label: String, enabled: Boolean, highlighted: Boolean, onClick: m4.a_2, onAction: m4.a_2,
    composer: Composer, changed: Int) {
    Row(Modifier.fillMaxWidth().clickable { onClick.b() }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(label, Modifier.padding(end = 8.dp))
        if (enabled) Text("›", Modifier.clickable { onAction.b() })
    }
}
