package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sync.MediaEntry

/** A media item's row: its title, and whether it plays now; a tap plays or stops it ([toggle]). */
@Composable
fun mediaRow(entry: MediaEntry, chat: Boolean, nowPlaying: Boolean, toggle: Function0<*>, composer: Composer, changed: Int) {
    Row(Modifier.fillMaxWidth().clickable { toggle.invoke() }.padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(if (nowPlaying) "\u25A0" else "\u25B6")
        Text(entry.title, Modifier.padding(start = 12.dp))
    }
}
