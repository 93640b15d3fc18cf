// The button that scrolls a list back, called from Java with the composer and change bits last.
@file:JvmName("SignalNameKt")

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

/** Shows the count of items below when there is one; a tap calls onClick. */
@Composable
fun ScrollButton(count: Int, state: n0.x_2, onClick: m4.a_2, composer: Composer, changed: Int) {
    Text(if (count > 0) "↓ $count" else "↓", Modifier.clickable { onClick.b() }.padding(12.dp))
}
