// A tile of the talk's media list, called from Java with the composer and change bits last.
@file:JvmName("MediaKt")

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
import im.amika.core.ChatMedia

/** The file's name and its label, marked when selected; a tap calls onClick. */
@Composable
fun MediaItemTile(item: ChatMedia.Item, label: String?, selected: Boolean, selecting: Boolean, onClick: m4.a_2,
    composer: Composer, changed: Int) {
    Column(Modifier.clickable { onClick.b() }.padding(4.dp)) {
        Text(item.file.name ?: item.file.kind)
        if (label != null) Text(label)
        if (selected) Text("✓")
    }
}
