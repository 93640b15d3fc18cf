@file:JvmName("CommonComposables")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.sync.ChatSync

// Pieces shared by several screens. The Java screens call them with the composer and their change
// bits last; a pass composes every call in full and does not read them.

/** A column of actions: each its label in its colour on its background, the primary one bold; a tap runs it. */
@Composable
fun actionList(items: List<*>, composer: Composer, changed: Int) {
    Column(Modifier.fillMaxWidth()) {
        for (item in items.filterIsInstance<ActionItem>()) {
            Text(
                item.label,
                Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(12.dp))
                    .background(Color.fromPacked(item.background)).clickable { item.onTap() }.padding(12.dp),
                color = Color.fromPacked(item.color),
                fontWeight = if (item.primary) FontWeight.SemiBold else FontWeight.Normal,
            )
        }
    }
}

/** A talk's details under its header: its name and, when it has one, its about text. */
@Composable
fun talkDetails(uin: Int, composer: Composer, changed: Int, defaults: Int) {
    val talk = ChatSync.instance?.findTalk(uin) ?: return
    Column {
        Text(talk.name)
        if (talk.about.isNotEmpty()) Text(talk.about)
    }
}
