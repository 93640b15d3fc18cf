// A part of the MediaComposables facade (the Java screens call them as MediaComposables members,
// with the composer and their change bits last): a talk's link and media entries.
@file:JvmName("MediaComposables")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import im.amika.core.ChatMedia

/** A link of the talk: its title (or its address) over its site; a tap gives it to [onClick]. */
fun LinkRow(link: ChatMedia.Link, onClick: () -> Any?, composer: Composer, changed: Int) {
    val colors = AppColors.current
    Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(link.title ?: link.address, color = colors.text, style = Typography.textStyle(15, FontWeight.Medium))
        Text(link.site ?: link.address, color = colors.muted, style = Typography.textStyle(13, FontWeight.Normal))
    }
}

/** A media file of the talk: its name; a tap gives it to [onClick]. */
fun MediaTile(item: ChatMedia.Item, onClick: () -> Any?, composer: Composer, changed: Int) {
    Text(item.file.name ?: item.file.kind, Modifier.clickable { onClick() }.padding(4.dp), color = AppColors.current.text,
        style = Typography.textStyle(13, FontWeight.Normal))
}
