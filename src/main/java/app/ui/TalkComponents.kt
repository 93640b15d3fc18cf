/*
 * Builds the Compose detail screen for one conversation. It has a header bar whose title and menu
 * fade in as the list scrolls past its header, a lazy list of profile and media content, and
 * dialogs opened by flags kept in remembered state. talkScreen owns all of that state: the pending
 * action, the dialog flags, the chosen tab, the bar style and the collapse threshold. It passes
 * this state down to summaryCard, talkItems, monthHeader and the dialog composables, which write
 * it back through callbacks. Media counts are computed once per talk, revision and letter count,
 * then shared by the tab list, the header subtitle and the month overlay.
 */
@file:JvmName("TalkComponents_androidKt")

package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.sync.CheckedDigits
import androidx.compose.ui.res.stringResource
import im.amika.core.ChatMedia
import im.amika.core.ChatMutes
import im.amika.core.Known
import im.amika.core.Saved
import im.amika.core.Store
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Draws a 64dp bar with a back button at the start, calling onClick, and a centred title with an
 * optional subtitle whose alpha equals progress. When progress is above 0.01 it also draws a menu
 * button at the end, with the same alpha, that calls onLongClick. At progress 0 the text is
 * invisible and the menu is absent; at 1 both are fully shown.
 */
@Composable
fun summaryCard(
    title: String,
    subtitle: String,
    progress: Float,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val colors = AppColors.current
    Box(
        modifier = Modifier.fillMaxWidth().height(64.dp)
            .background(color = colors.background, shape = RectangleShape)
            .padding(horizontal = 12.dp),
    ) {
        Box(
            modifier = Modifier.align(Alignment.CenterStart).size(44.dp).clip(CircleShape)
                .background(color = colors.surface, shape = RectangleShape)
                .clickable { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            Chevron(24.dp, colors.text, 90f)
        }
        Column(
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 60.dp)
                .graphicsLayer { alpha = progress },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                color = colors.text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.textStyle(16, FontWeight.Bold),
            )
            // An empty subtitle drops the second line, so the title is the only child and sits
            // centred in the bar.
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    color = colors.muted,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.textStyle(12, FontWeight.Medium),
                )
            }
        }
        // The menu button only appears once the header has started to collapse
        if (progress > 0.01f) {
            Box(modifier = Modifier.align(Alignment.CenterEnd)) {
                Box(
                    modifier = Modifier.size(44.dp).graphicsLayer { alpha = progress }.clip(CircleShape)
                        .background(color = colors.surface, shape = RectangleShape)
                        .clickable { onLongClick() },
                    contentAlignment = Alignment.Center,
                ) {
                    AppIcon(Icons.Default.MoreVert, 22.dp, colors.text)
                }
                // content is composed in the same Box as the button, so a DropdownMenu inside it
                // is positioned relative to the button.
                content()
            }
        }
    }
}

/**
 * Holds all screen state in remember slots and wires it to the header, the list and the dialogs.
 * Each dialog is shown only while its flag or value is set, and every close path resets that flag.
 * Recomposition reads the flags again, so writing a flag is all that is needed to open or close a
 * dialog.
 */
@Composable
fun talkScreen(
    talk: Store.Talk,
    standing: Standing,
    avatarBytes: ByteArray?,
    talkId: Long?,
    revision: Int,
    onBack: () -> Unit,
    onMediaClick: (ChatMedia.Item) -> Unit,
    onMessage: () -> Unit,
    onClear: (Boolean) -> Unit,
    onDrop: (Boolean) -> Unit,
    onBlock: () -> Unit,
    onCopy: (String) -> Unit,
    checked: CheckedDigits?,
    onVerify: (Boolean) -> Unit,
    chain: Known.Chain?,
    mute: ChatMutes.Mute?,
    onFileClick: (Long) -> Unit,
    isMuted: Boolean,
    onAction: (Int) -> Unit,
    talkTabs: MediaActions?,
) {
    val colors = AppColors.current
    // Evaluated on every recomposition. It picks both the header text and which confirmation path
    // a pending action takes.
    val saved = Saved.INSTANCE.isSaved(talk.uin)
    // alpha holds the action awaiting confirmation, and null means no confirmation dialog. Every
    // button and the dismiss path set it back to null before forwarding.
    val alpha = remember { mutableStateOf<PendingAction?>(null) }
    // openMedia opens the verify dialog, but only while checked is non-null.
    val openMedia = remember { mutableStateOf(false) }
    val expand = remember { mutableStateOf(false) }
    val moreInfo = remember { mutableStateOf(false) }
    // settled is the tab the user picked. It stays null until a pick, and the fallback below then
    // uses the first visible tab.
    val settled = remember { mutableStateOf<TalkTab?>(null) }
    // target is set to BarStyle.Bar by the header menu button and reset to None whenever a scroll
    // starts.
    val target = remember { mutableStateOf(BarStyle.None) }
    val collected = remember { mutableStateOf(false) }
    // The effect restarts on every change of the flag, so each switch to true clears itself after
    // 2000ms. Setting it to true while it is already true does not restart the timer.
    LaunchedEffect(collected.value) {
        if (collected.value) {
            delay(2000)
            collected.value = false
        }
    }
    val photoOpen = remember { mutableStateOf(false) }

    // Recomputed only when the talk's uin, revision or letter count changes. An edit that keeps
    // the count and the revision reuses the earlier result.
    val media = remember(talk.uin, revision, talk.letters.size) {
        // Copying to a list first means all four ChatMedia passes read the same snapshot of
        // letters.
        val letters = talk.letters.toList()
        val items = ChatMedia.INSTANCE.media(letters)
        val collectedFiles = ChatMedia.INSTANCE.files(letters)
        val voiceItems = ChatMedia.INSTANCE.voices(letters)
        val resources = ChatMedia.INSTANCE.links(letters)
        TabCounts(items, collectedFiles, voiceItems, resources)
    }
    @Suppress("UNCHECKED_CAST")
    val tabs = media.visibleTabs as List<TalkTab>
    // A chosen tab that no longer exists falls back to the first one
    val mostRecent = settled.value?.takeIf { it in tabs } ?: tabs.firstOrNull()

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Index of the first list item past the header. It starts at Int.MAX_VALUE, so collapsed stays
    // false until a real index is written.
    val headerEnd = remember { mutableIntStateOf(Int.MAX_VALUE) }
    // derivedStateOf means readers recompose only when the boolean flips, not on every scroll
    // step. For example, with headerEnd 3, a first visible index of 2 gives false and 3 gives
    // true.
    val collapsed = remember { derivedStateOf { listState.firstVisibleItemIndex >= headerEnd.intValue } }
    // Animates between 0 and 1 over 220ms whenever collapsed flips. summaryCard uses the value as
    // the alpha of its title and menu.
    val progress by animateFloatAsState(
        targetValue = if (collapsed.value) 1f else 0f,
        animationSpec = tween(220),
        label = "\u0448\u0430\u043f\u043a\u0430",
    )

    // Saved chats use a fixed string resource. Other chats use their name, or TalkNames.get(uin)
    // when the name is blank.
    val header = if (saved) {
        stringResource(2131821633)
    } else {
        val name = talk.name
        if (name.isBlank()) TalkNames.get(talk.uin) else name
    }

    // Kept in one lambda so the header and the list both compose the same menu with the same state
    // holders.
    val menu: @Composable () -> Unit = {
        talkMenu(saved, mute, isMuted, checked, onFileClick, onAction, target, moreInfo, openMedia, alpha, expand)
    }

    // A constant key runs this collector once for the life of the composition. Every scroll start
    // resets the bar style to None.
    LaunchedEffect(null) {
        snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
            if (scrolling) target.value = BarStyle.None
        }
    }

    Column(modifier = Modifier.fillMaxSize().background(color = colors.background, shape = RectangleShape)) {
        // Empty when there are no tabs, which makes summaryCard omit its subtitle line.
        val monthLabel = mostRecent?.let { tabSummary(it, media) } ?: ""
        summaryCard(
            title = header,
            subtitle = monthLabel,
            progress = progress,
            onClick = onBack,
            onLongClick = { target.value = BarStyle.Bar },
            content = { menu() },
        )
        // The Box lets monthHeader use BoxScope alignment and float over the list.
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = WindowInsets.navigationBars.asPaddingValues(),
            ) {
                talkItems(
                    saved, mostRecent, media, talkTabs, talk, avatarBytes, colors, header, standing, talkId,
                    photoOpen, headerEnd, onMediaClick, onMessage, menu, target, onCopy, checked, chain,
                    collected, openMedia, tabs, listState, scope, settled,
                )
            }
            // The month overlay is shown only for the media tab, whose rows it indexes.
            if (mostRecent == TalkTab.Media) {
                monthHeader(listState, media)
            }
        }
    }

    // Prefers avatarBytes over talk.thumb. When neither exists, the flag is cleared at once so no
    // viewer stays requested.
    if (photoOpen.value) {
        val thumb = avatarBytes ?: talk.thumb
        if (thumb != null) {
            PhotoViewer(thumb, { photoOpen.value = false })
        } else {
            photoOpen.value = false
        }
    }
    // A verify result closes the dialog and forwards it to onVerify. Dismissing closes the dialog
    // without calling onVerify.
    if (openMedia.value && checked != null) {
        verifyDialog(
            checked,
            { result ->
                openMedia.value = false
                onVerify(result)
            },
            { openMedia.value = false },
            false,
            chain,
            talk.uin,
        )
    }
    if (moreInfo.value) {
        infoDialog { moreInfo.value = false }
    }
    if (expand.value) {
        Dialog(
            onDismissRequest = { expand.value = false },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            talkCard(expand, colors, talk)
        }
    }
    // Read into a local so the null check smart-casts. Saved chats get a single dialog whose
    // confirm calls onClear(false). Other chats go through actionList, where the alternative
    // button calls perform with true and the primary button with false.
    val action = alpha.value
    if (action != null) {
        if (saved) {
            ConfirmDialog(
                action.title(),
                stringResource(2131821629),
                stringResource(2131820987),
                null,
                {
                    alpha.value = null
                    onClear(false)
                },
                { alpha.value = null },
                { alpha.value = null },
            )
        } else {
            actionList(
                action,
                onDismiss = { alpha.value = null },
                onOther = {
                    alpha.value = null
                    action.perform(onClear, onDrop, onBlock, true)
                },
                onClick = {
                    alpha.value = null
                    action.perform(onClear, onDrop, onBlock, false)
                },
            )
        }
    }
}

/**
 * [talkScreen] in the form the Java screens call it: its callbacks as they come, the composer and
 * change bits last (a pass composes every call in full, so those are not read); a peer who told
 * nothing about being there reads as offline.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun talkScreen(
    talk: Store.Talk,
    standing: Standing?,
    avatarBytes: ByteArray?,
    talkId: Long?,
    revision: Int,
    onBack: () -> Any?,
    onMediaClick: (Any?) -> Any?,
    onMessage: () -> Any?,
    onClear: (Any?) -> Any?,
    onDrop: (Any?) -> Any?,
    onBlock: () -> Any?,
    onCopy: (Any?) -> Any?,
    checked: CheckedDigits?,
    onVerify: (Any?) -> Any?,
    chain: Known.Chain?,
    mute: ChatMutes.Mute?,
    onFileClick: (Any?) -> Any?,
    isMuted: Boolean,
    onAction: (Any?) -> Any?,
    talkTabs: MediaActions?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
) = talkScreen(
    // The callbacks go on as they are (their own types take what the screen hands them).
    talk, standing ?: Standing.Offline, avatarBytes, talkId, revision, onBack as () -> Unit, onMediaClick as (ChatMedia.Item) -> Unit,
    onMessage as () -> Unit, onClear as (Boolean) -> Unit, onDrop as (Boolean) -> Unit, onBlock as () -> Unit, onCopy as (String) -> Unit,
    checked, onVerify as (Boolean) -> Unit, chain, mute, onFileClick as (Long) -> Unit, isMuted, onAction as (Int) -> Unit, talkTabs,
)

/**
 * Lays out an icon above a one-line accent label. The caller's modifier is applied first, so its
 * size or weight sits outside the 16dp clip. Clipping before background and clickable keeps the
 * fill and the touch ripple inside the rounded corners.
 */
@Composable
fun actionButton(label: String, icon: @Composable () -> Unit, modifier: Modifier, onClick: () -> Unit) {
    val colors = AppColors.current
    Column(
        modifier = modifier.clip(RoundedCornerShape(16.dp))
            .background(color = colors.surface, shape = RectangleShape)
            .clickable { onClick() }
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        icon()
        Text(
            text = label,
            color = colors.accent,
            maxLines = 1,
            style = Typography.textStyle(13, FontWeight.SemiBold),
        )
    }
}

/**
 * Chooses one label by priority and shows it under a muted caption, with the whole row clickable.
 * A Mismatch chain wins first, then a Stale check, then Passed with Confirmed (with a check icon),
 * Passed alone, Confirmed alone, and finally the muted default. For example, a Passed check with a
 * Mismatch chain shows the error label, because Mismatch is tested first.
 */
@Composable
fun chainStatus(
    checked: CheckedDigits,
    chain: Known.Chain?,
    onClick: () -> Unit,
) {
    val colors = AppColors.current
    val check = checked.check
    val fileIntegrity = check is Known.Check.Passed
    val conversationEvents = check is Known.Check.Stale
    val active = chain == Known.Chain.Confirmed
    val refreshComplete = when {
        chain == Known.Chain.Mismatch ->
            ChainLabel(stringResource(2131821126), colors.error, Icons.Default.Warning)
        conversationEvents ->
            ChainLabel(stringResource(2131821121), colors.warning, Icons.Default.Warning)
        fileIntegrity && active ->
            ChainLabel(stringResource(2131821122), colors.accent, Icons.Default.CheckCircle)
        fileIntegrity -> ChainLabel(stringResource(2131821122), colors.accent, null)
        active -> ChainLabel(stringResource(2131821123), colors.accent, null)
        else -> ChainLabel(stringResource(2131821127), colors.muted, null)
    }
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 11.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) takes the free width, so the chevron is pushed to the row's end.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = stringResource(2131821105),
                color = colors.muted,
                maxLines = 1,
                style = Typography.textStyle(13, FontWeight.Medium),
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val icon = refreshComplete.icon
                // Only the Mismatch, Stale and Passed-with-Confirmed labels carry an icon; the
                // others show text alone.
                if (icon != null) {
                    AppIcon(icon, 16.dp, refreshComplete.color)
                }
                Text(
                    text = refreshComplete.text,
                    color = refreshComplete.color,
                    style = Typography.textStyle(18, FontWeight.SemiBold),
                )
            }
        }
        Chevron(12.dp, colors.hint, -90f)
    }
}

/**
 * Shows a month and year badge at the top end while the list scrolls. The date comes from the
 * first media item of the topmost visible row.
 */
@Composable
fun BoxScope.monthHeader(listState: LazyListState, media: TabCounts) {
    val colors = AppColors.current
    // The first visible item with an Int key is taken as a media row index. The derived state is
    // rebuilt when media changes, so it never holds stale counts.
    val row = remember(media) {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.firstNotNullOfOrNull { it.key as? Int } }
    }
    val shown = remember { mutableStateOf(false) }
    val scrolling = listState.isScrollInProgress
    // Keyed on scrolling and on whether a row exists, so the badge hides as soon as scrolling
    // stops or no media row is visible.
    LaunchedEffect(scrolling, row.value != null) {
        shown.value = scrolling && row.value != null
    }
    // Uses the first configured locale both for the month name and for title-casing its first
    // letter.
    val locale = LocalConfiguration.current.locales[0]
    // Media is laid out three to a row
    val label = row.value?.let { index ->
        (media.media.getOrNull(index * 3) as ChatMedia.Item?)?.at?.let { at ->
            SimpleDateFormat("LLLL yyyy", locale).format(Date(at)).replaceFirstChar { it.titlecase(locale) }
        }
    }
    // The badge fades in over 150ms and out over 350ms. It is positioned 66dp below the top of the
    // list area.
    AnimatedVisibility(
        visible = shown.value && label != null,
        modifier = Modifier.align(Alignment.TopEnd).padding(top = 66.dp, end = 10.dp),
        enter = fadeIn(tween(150)),
        exit = fadeOut(tween(350)),
    ) {
        // The label can be null only while the badge is invisible, so orEmpty just satisfies the
        // type during the exit fade.
        Text(
            text = label.orEmpty(),
            color = colors.text,
            modifier = Modifier.background(color = colors.surface, shape = CircleShape),
        )
    }
}

/**
 * Shows a DropdownMenu while selected, and a dismiss request calls onClick. The remaining
 * arguments go to selectableMenuItems.
 */
@Composable
fun selectableCard(
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean,
    visible: Boolean,
    pressed: Boolean,
    focusable: Boolean,
    active: Boolean,
    onLongClick: (Boolean) -> Unit,
    onValue: () -> Unit,
    onDismiss: () -> Unit,
    content: (Boolean) -> Unit,
    extra: () -> Unit,
) {
    val colors = AppColors.current
    // Keyed on selected, so every open or close resets the flag to selected && active.
    val confirming = remember(selected) { mutableStateOf(selected && active) }
    DropdownMenu(
        expanded = selected,
        onDismissRequest = onClick,
        shape = RoundedCornerShape(16.dp),
        containerColor = colors.surface,
    ) {
        selectableMenuItems(colors, confirming, onClick, onLongClick, enabled, visible, pressed, onValue, extra, content)
    }
}

/**
 * Builds the confirmation dialog for a pending action. When an alternative exists, primaryFirst
 * decides which label takes the first slot, and each label keeps its own callback in either order.
 * Without an alternative there is one label, and both button callbacks are onClick.
 */
@Composable
fun actionList(action: PendingAction, onDismiss: () -> Unit, onOther: () -> Unit, onClick: () -> Unit) {
    val alternative = action.alternativeLabel()
    if (alternative != null && action.primaryFirst) {
        ConfirmDialog(
            action.title(), action.message(), action.confirmLabel(), alternative,
            onClick, onOther, onDismiss,
        )
    } else if (alternative != null) {
        ConfirmDialog(
            action.title(), action.message(), alternative, action.confirmLabel(),
            onOther, onClick, onDismiss,
        )
    } else {
        ConfirmDialog(
            action.title(), action.message(), action.confirmLabel(), null,
            onClick, onClick, onDismiss,
        )
    }
}
