// A talk's header item, called from Java with the composer and change bits last.
@file:JvmName("TalkItemKt")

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

/** Back, the talk's name and the user's name (a tap opens its details), and the call. */
@Composable
fun TalkItem(talk: Store.Talk, standing: Standing?, userName: String?, onBack: m4.a_2, onOpenInfo: m4.a_2,
    onCall: m4.c_2, onSearch: m4.a_2, onMore: m4.a_2, composer: Composer, changed: Int) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp)) {
        Text("←", Modifier.clickable { onBack.b() }.padding(8.dp))
        Column(Modifier.clickable { onOpenInfo.b() }.padding(8.dp)) {
            Text(TalkNameKt.displayName(talk))
            if (userName != null) Text(userName)
        }
        Text("Call", Modifier.clickable { onCall.invoke(false) }.padding(8.dp))
        Text("Search", Modifier.clickable { onSearch.b() }.padding(8.dp))
        Text("More", Modifier.clickable { onMore.b() }.padding(8.dp))
    }
}
