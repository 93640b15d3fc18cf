package app.ui

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.sync.CheckedDigits
import im.amika.core.ChatMedia
import im.amika.core.ChatMutes
import im.amika.core.Known
import im.amika.core.Store
import kotlinx.coroutines.CoroutineScope
import java.text.DateFormat
import java.util.Date

// The pieces of a talk's details (TalkComponents' talkScreen): what it shows by tab, its menu, its
// dialogs.

/** Where a talk's menu is open: nowhere, at the profile tile, or at the collapsed bar. */
enum class BarStyle { None, Tile, Bar }

/** The line under the collapsed header: the tab shown and how many it holds. */
@Composable
fun tabSummary(tab: TalkTab, media: TabCounts): String = stringResource(tab.titleRes) + " · " + media.countOf(tab)

/** The name a talk without one goes by. */
object TalkNames {
    @JvmStatic
    fun get(uin: Int): String = TalkNameKt.uinText(uin)
}

/** How a talk's key stands with the tree: the words, their colour, and a mark when there is one. */
class ChainLabel(val text: String, val color: Color, val icon: ImageVector?)

/** A small arrow of [size] in [color], turned by [rotation] degrees. */
@Composable
fun Chevron(size: Dp, color: Color, rotation: Float) {
    Text("\u203A", Modifier.size(size).graphicsLayer { rotationZ = rotation }, color = color)
}

/** An icon of [size] in [color]. */
@Composable
fun AppIcon(icon: ImageVector, size: Dp, color: Color) {
    Icon(icon, null, Modifier.size(size), color)
}

/**
 * A talk's menu (MuteOptionsLambda), opened where it was asked for, at the collapsed bar or at the
 * tile: mute, pin, verify, clear, the card.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun talkMenu(
    saved: Boolean,
    mute: ChatMutes.Mute?,
    pinned: Boolean,
    checked: CheckedDigits?,
    onMute: (Long) -> Unit,
    onPin: (Int) -> Unit,
    target: MutableState<BarStyle>,
    pinLimit: MutableState<Boolean>,
    verifying: MutableState<Boolean>,
    pending: MutableState<PendingAction?>,
    card: MutableState<Boolean>,
) {
    MuteOptionsLambda(
        saved, mute, pinned, checked, m4.c_2 { (onMute as (Any?) -> Any?)(it) }, m4.c_2 { (onPin as (Any?) -> Any?)(it) },
        target as J0.b0_2<Any?>, pinLimit as J0.b0_2<Any?>, verifying as J0.b0_2<Any?>, pending as J0.b0_2<Any?>, card as J0.b0_2<Any?>,
    ).d(if (target.value == BarStyle.None) BarStyle.Bar else target.value, currentComposer, 0)
}

/**
 * The items of a talk's menu, as MuteMenuContent composes them: mute for a span (or unmute), pin
 * or unpin, its card, clear, and for a talk other than the saved one, delete and block.
 */
@Composable
fun androidx.compose.foundation.layout.ColumnScope.selectableMenuItems(
    colors: AppColors,
    confirming: MutableState<Boolean>,
    onClose: () -> Unit,
    onMute: (Boolean) -> Unit,
    saved: Boolean,
    muted: Boolean,
    pinned: Boolean,
    onPin: () -> Unit,
    onCard: () -> Unit,
    onAction: (Boolean) -> Unit,
) {
    MuteMenuContent(colors, confirming, onClose, onMute, saved, muted, pinned, onPin, onCard, onAction).invoke(this, currentComposer, 0)
}

/**
 * The talk's details list: its tile (portrait, name, standing or last seen, what can be done), its
 * card (number, about, place in the tree), the tabs as a sticky header, and what the tab shown holds.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.talkItems(
    saved: Boolean,
    tab: TalkTab?,
    media: TabCounts,
    actions: MediaActions?,
    talk: Store.Talk,
    portrait: ByteArray?,
    colors: AppColors,
    header: String,
    standing: Standing,
    lastSeen: Long?,
    photoOpen: MutableState<Boolean>,
    headerEnd: MutableIntState,
    onMediaClick: (ChatMedia.Item) -> Unit,
    onMessage: () -> Unit,
    menu: @Composable () -> Unit,
    target: MutableState<BarStyle>,
    onCopy: (String) -> Unit,
    checked: CheckedDigits?,
    chain: Known.Chain?,
    copied: MutableState<Boolean>,
    verifying: MutableState<Boolean>,
    tabs: List<TalkTab>,
    listState: LazyListState,
    scope: CoroutineScope,
    settled: MutableState<TalkTab?>,
) {
    item(key = "tile") {
        // The first item past the tile is where the header counts as collapsed.
        headerEnd.intValue = 1
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Box(Modifier.clickable { photoOpen.value = true }) { talkItem(talk, standing, 96, currentComposer, 0) }
            Text(header, color = colors.text, style = Typography.textStyle(20, androidx.compose.ui.text.font.FontWeight.Bold))
            if (!saved) {
                val about = if (standing != Standing.Offline) standing.label(currentComposer)
                else lastSeen?.let { DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(it)) }
                if (about != null) Text(about, color = colors.muted)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                actionButton(stringResource(R.string.knock_send), {}, Modifier.weight(1f), onMessage)
                Box(Modifier.weight(1f)) {
                    actionButton(stringResource(R.string.talk_header_details), {}, Modifier.fillMaxWidth()) { target.value = BarStyle.Tile }
                    if (target.value == BarStyle.Tile) menu()
                }
            }
        }
    }
    if (!saved) {
        // The number (a tap copies it), what the peer says about itself, and the place in the tree
        val card = TalkItem(colors, onCopy as (Any?) -> Any?, talk, checked, chain,
            copied as runtime.MutableState<Any?>, verifying as runtime.MutableState<Any?>)
        item(key = "card") { card.invoke(this, currentComposer, 0) }
    }
    if (tabs.isEmpty()) return
    val header = StickyHeaderContent(ArrayList(tabs), tab, listState as n0.x_2, true, scope, settled as J0.b0_2<Any?>)
    stickyHeader(key = "tabs") { header.d(this, currentComposer, 0) }
    when (tab) {
        TalkTab.Media -> if (actions != null) {
            // Three to a row; a row's key is its index, which the month overlay reads.
            val rows = ArrayList((media.media.indices).chunked(3))
            val grid = ChatMediaGrid(rows, media, actions, ArrayList<Any?>())
            items(rows.size, key = { it }) { row -> androidx.compose.runtime.internal.Composables.call(grid, this, row) }
        }
        TalkTab.Files -> items(media.files.size, key = { "file" + (media.files[it] as ChatMedia.Item).file.id }) { i ->
            val item = media.files[i] as ChatMedia.Item
            fileRow(colors, item) { actions?.onOpenFile?.invoke(item.file) ?: onMediaClick(item) }
        }
        TalkTab.Voices -> if (actions != null) {
            items(media.voices.size, key = { "voice" + (media.voices[it] as ChatMedia.Item).file.id }) { i ->
                val rows = MediaListItemContent(media.voices, stringResource(R.string.file_kind_voice), actions, media, 0)
                androidx.compose.runtime.internal.Composables.call(rows, this, i)
            }
        }
        TalkTab.Links -> items(media.links.size, key = { "link" + (media.links[it] as ChatMedia.Link).letterId + it }) { i ->
            val link = media.links[i] as ChatMedia.Link
            Column(Modifier.fillMaxWidth().clickable { actions?.onLink?.invoke(link.address) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(link.title ?: link.address, color = colors.text, maxLines = 1)
                Text(link.site ?: im.amika.core.Links.host(link.address), color = colors.muted, maxLines = 1)
            }
        }
        null -> Unit
    }
}

/** A file in a tab: its description and when it came. */
@Composable
private fun fileRow(colors: AppColors, item: ChatMedia.Item, onClick: () -> Any?) {
    Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(LetterText.describeFile(androidx.compose.ui.platform.LocalContext.current, item.file), color = colors.text, maxLines = 1)
        Text(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(item.at)), color = colors.muted)
    }
}

/** A portrait shown whole, over everything; a tap closes it. */
@Composable
fun PhotoViewer(bytes: ByteArray, onClose: () -> Unit) {
    val bitmap = androidx.compose.runtime.remember(bytes) { BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }
    Dialog(onDismissRequest = onClose) {
        Box(Modifier.fillMaxSize().background(Color.Black).clickable { onClose() }, contentAlignment = Alignment.Center) {
            if (bitmap != null) Image(bitmap.asImageBitmap(), null, Modifier.fillMaxWidth())
        }
    }
}

/**
 * The key check of a talk, in the sheet StatusSheet fills: how it stands with the tree, the last
 * check and its safety number, and while unchecked or stale, the check that calls [onResult].
 */
@Composable
fun verifyDialog(
    checked: CheckedDigits,
    onResult: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    busy: Boolean,
    chain: Known.Chain?,
    uin: Int,
) {
    val shown = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    val more = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    androidx.compose.material3.ModalBottomSheet(onDismissRequest = onDismiss) {
        StatusSheet(AppColors.current, chain ?: Known.Chain.Unknown, 0, checked, m4.c_2 { onResult(it as Boolean); Unit }, shown, more).invoke(this, currentComposer, 0)
    }
}

/** The notice that no more talks can be pinned. */
@Composable
fun infoDialog(onDismiss: () -> Unit) {
    NoticeDialog(m4.a_2 { onDismiss(); Unit }, currentComposer, 0)
}

/** The talk's card: its portrait, name and number, what it accepts. */
@Composable
fun talkCard(open: MutableState<Boolean>, colors: AppColors, talk: Store.Talk) {
    Column(Modifier.fillMaxWidth().background(colors.background, RoundedCornerShape(20.dp)).padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        talkItem(talk, null, 72, currentComposer, 0)
        Text(TalkNameKt.displayName(talk), color = colors.text)
        Text(TalkNameKt.uinText(talk.uin), color = colors.muted)
        if (talk.acceptsCalls) Text(stringResource(R.string.talk_calls_allow_audio), color = colors.muted)
        if (talk.acceptsVideoCalls) Text(stringResource(R.string.talk_calls_allow_video), color = colors.muted)
        SelectableText(stringResource(R.string.talk_option_cancel), false, { open.value = false }, currentComposer, 0, 0)
    }
}
