// A part of the MediaComposables facade (each part holds the pieces of one area; the Java screens
// call them as MediaComposables members, with the composer and their change bits last, which a
// pass that composes every call in full does not read): a talk's file, link and media rows.
@file:JvmName("MediaComposables")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import im.amika.core.ChatMedia
import java.text.DateFormat
import java.util.Date

/** A file in a talk's files: its description and when it came; a tap calls [onClick]. */
@Composable
fun fileItem(item: ChatMedia.Item, onClick: Function0<*>, composer: Composer, changed: Int) {
    val colors = AppColors.current
    Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(LetterText.describeFile(LocalContext.current, item.file), color = colors.text, maxLines = 1)
        Text(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(item.at)), color = colors.muted)
    }
}

/**
 * A voice letter in a talk's voices: its [caption] (in the accent while it [playing]) over when it
 * came; a tap calls [onClick]; a divider follows unless it is the last ([divider]).
 */
@Composable
fun fileMessage(item: ChatMedia.Item, caption: String, playing: Boolean, divider: Boolean, onClick: m4.a_2, composer: Composer, changed: Int) {
    val colors = AppColors.current
    Column(Modifier.fillMaxWidth().clickable { onClick.b() }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(caption, color = if (playing) colors.accent else colors.text, maxLines = 1)
        Text(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(item.at)), color = colors.muted)
    }
    if (divider) androidx.compose.material3.HorizontalDivider()
}

/** A link in a talk's links: its title (or address) over its site (or host); a tap calls [onClick]. */
@Composable
fun linkItem(link: ChatMedia.Link, onClick: Function0<*>, composer: Composer, changed: Int) {
    val colors = AppColors.current
    Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(link.title ?: link.address, color = colors.text, maxLines = 1)
        Text(link.site ?: im.amika.core.Links.host(link.address), color = colors.muted, maxLines = 1)
    }
}

/** A link of the talk: its title (or its address) over its site; a tap gives it to [onClick]. */
@Composable
fun LinkRow(link: ChatMedia.Link, onClick: () -> Any?, composer: Composer, changed: Int) {
    val colors = AppColors.current
    Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(link.title ?: link.address, color = colors.text, style = Typography.textStyle(15, FontWeight.Medium))
        Text(link.site ?: link.address, color = colors.muted, style = Typography.textStyle(13, FontWeight.Normal))
    }
}

/** A media file of the talk: its name; a tap gives it to [onClick]. */
@Composable
fun MediaTile(item: ChatMedia.Item, onClick: () -> Any?, composer: Composer, changed: Int) {
    Text(item.file.name ?: item.file.kind, Modifier.clickable { onClick() }.padding(4.dp), color = AppColors.current.text,
        style = Typography.textStyle(13, FontWeight.Normal))
}
