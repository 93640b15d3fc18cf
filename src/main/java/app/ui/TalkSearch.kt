// The search among talks, called from Java with the composer and change bits last.
@file:JvmName("TalkSearch")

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
import im.amika.core.Store

/** Back and clear, then one row per talk found; a tap on a row hands the talk and its place to onPick. */
@Composable
fun TalkSearchScreen(talks: List<*>, onPick: m4.e_2, onBack: m4.a_2, onClear: m4.a_2, composer: Composer, changed: Int) {
    Column(Modifier.fillMaxWidth()) {
        Row {
            Text("←", Modifier.clickable { onBack.b() }.padding(8.dp))
            Text("Clear", Modifier.clickable { onClear.b() }.padding(8.dp))
        }
        talks.forEachIndexed { i, talk ->
            val name = if (talk is Store.Talk) TalkNameKt.displayName(talk) else talk.toString()
            Text(name, Modifier.fillMaxWidth().clickable { onPick.invoke(talk, i) }.padding(16.dp))
        }
    }
}
