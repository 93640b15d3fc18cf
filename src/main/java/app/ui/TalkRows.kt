// A talk's row in the talk pickers' lists (ChatScreenLambda's lazy column): the Java items call
// them with the composer and their change bits last; a pass composes every call in full.
@file:JvmName("TalkRows")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import im.amika.core.Store

/** A talk's row: its avatar and name; a tap gives it to [onClick], a long press to [onLongClick], its menu button to [onMore]. */
@Composable
fun TalkRow(talk: Store.Talk, onClick: (Store.Talk) -> Any?, onLongClick: (Store.Talk) -> Any?, onMore: (Store.Talk) -> Any?, composer: Composer, changed: Int) {
    val colors = AppColors.current
    Row(
        Modifier.fillMaxWidth().combinedClickable(onLongClick = { onLongClick(talk) }) { onClick(talk) }.padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        talkItem(talk, null, 44, composer, 0)
        Text(TalkNameKt.displayName(talk), Modifier.weight(1f), color = colors.text, maxLines = 1, overflow = TextOverflow.Ellipsis, style = Typography.textStyle(16, FontWeight.Medium))
        Box(Modifier.size(36.dp).clip(CircleShape).clickable { onMore(talk) }, contentAlignment = Alignment.Center) {
            DrawIcon(Icons.Default.MoreVert, 20, colors.muted)
        }
    }
}

/** A talk's row in a picker: its avatar and name; a tap picks it ([onClick]). */
@Composable
fun PickableTalkRow(talk: Store.Talk, onClick: (Store.Talk) -> Any?, composer: Composer, changed: Int) {
    val colors = AppColors.current
    Row(
        Modifier.fillMaxWidth().clickable { onClick(talk) }.padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        talkItem(talk, null, 44, composer, 0)
        Text(TalkNameKt.displayName(talk), Modifier.weight(1f), color = colors.text, maxLines = 1, overflow = TextOverflow.Ellipsis, style = Typography.textStyle(16, FontWeight.Medium))
    }
}
