// A part of the AttachmentFieldKt facade (each part holds the pieces of one area; the Java screens
// call them as AttachmentFieldKt members, with the composer and their change bits last, which a
// pass that composes every call in full does not read): the conversation, its letters and the small
// pieces around them.
@file:JvmName("AttachmentFieldKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.Composables
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import im.amika.core.Store
import java.text.DateFormat
import java.util.Date

/** Shows or hides what a remembered flag controls (the setter of a `by mutableStateOf` flag). */
fun setVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

/** Writes a remembered flag (the setter of a `by mutableStateOf` flag). */
fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The conversation with one talk: its header (back, the name and what the peer tells about being
 * there, calls), the banners the controller posts, the letters (each drawn by [Letter] through
 * LetterListItems), the reply or edit in progress, and the message bar. A long press on a letter
 * opens its actions; sending goes through [onSend], an edit through [onEdit].
 */
@Composable
fun TalkScreen(
    talk: Store.Talk,
    mode: Int,
    standing: Standing?,
    myPortrait: ByteArray?,
    myName: String,
    doing: String?,
    lastSeen: Long?,
    onTyping: m4.c_2,
    onBack: m4.a_2,
    onOpenInfo: m4.a_2,
    onCall: m4.c_2,
    onSend: m4.e_2,
    onPickMedia: m4.a_2,
    onFetchFile: m4.c_2,
    wantsDownload: m4.c_2,
    thumbnailOf: m4.c_2,
    previewOf: m4.c_2,
    decryptFile: m4.c_2,
    fileProgress: m4.c_2,
    downloadFailed: m4.c_2,
    clearFailure: m4.c_2,
    onReact: m4.e_2,
    onDelete: m4.e_2,
    onClear: m4.c_2,
    notice: Z3.h_2<*, *>?,
    onDismissNotice: m4.a_2,
    onResend: m4.c_2,
    onShowLetter: m4.c_2,
    letterProgress: m4.c_2,
    onAddress: m4.c_2,
    onPin: m4.e_2,
    onUnpinAll: m4.a_2,
    onTick: m4.a_2,
    callNotice: Z3.h_2<*, *>?,
    onDismissCallNotice: m4.a_2,
    onCopy: m4.c_2,
    onEdit: m4.e_2,
    onDraft: m4.c_2,
    onView: m4.e_2,
    onOpenFile: m4.c_2,
    onPickFile: m4.a_2,
    onTakePhoto: m4.a_2,
    onTakeVideo: m4.a_2,
    onReceipts: m4.a_2,
    onDeleteTalk: m4.a_2,
    recording: Boolean,
    waveform: ByteArray?,
    recordSeconds: Double,
    roundMode: Boolean,
    onRoundMode: m4.c_2,
    cameraPreview: Function3<*, *, *, *>?,
    onSwitchCamera: m4.a_2,
    pending: Boolean,
    onPendingDone: m4.a_2,
    torchOn: Boolean,
    cameraBound: Boolean,
    onTorch: m4.a_2,
    onRecord: m4.a_2,
    onRecordSend: m4.a_2,
    onRecordCancel: m4.a_2,
    playingId: String?,
    playbackLevel: Float,
    playbackSpeed: Float,
    onPlay: m4.c_2,
    onViewed: m4.f_2,
    onUpload: m4.e_2,
    onCancelDownload: m4.c_2,
    isDeleted: m4.c_2,
    onFocus: m4.c_2,
    cachedFile: m4.c_2,
    roundsInRow: Boolean,
    firstUnread: Int?,
    onMarkRead: m4.a_2,
    onFirstUnreadShown: m4.a_2,
    onSeek: m4.c_2,
    onSpeed: m4.a_2,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    changed3: Int,
    changed4: Int,
    changed5: Int,
    changed6: Int,
    changed7: Int,
) {
    val colors = AppColors.current
    val uin = talk.uin
    // Per talk: what the bar holds, the letter being edited (and the text the bar held before),
    // the letter replied to, and the letter whose actions are open.
    val text = remember(uin) { mutableStateOf<Any?>(talk.draft) }
    val editing = remember(uin) { mutableStateOf<Any?>(null) }
    val savedText = remember(uin) { mutableStateOf<Any?>("") }
    val replyTo = remember(uin) { mutableStateOf<Any?>(null) }
    val selected = remember(uin) { mutableStateOf<Any?>(null) }
    val removing = remember(uin) { mutableStateOf<Any?>(null) }
    // The letters list's own states: the unread divider, the playing voice, picks and marks.
    val showDivider = remember(uin) { mutableStateOf<Any?>(true) }
    val dividerOpen = remember(uin) { mutableStateOf<Any?>(true) }
    val markedIndex = remember(uin) { mutableStateOf<Any?>(null) }
    val markOpen = remember(uin) { mutableStateOf<Any?>(false) }
    val playing = remember(uin) { mutableStateOf<Any?>(null) }
    val picked = remember(uin) { mutableStateOf<Any?>(emptySet<Int>()) }
    val matchId = remember(uin) { mutableStateOf<Any?>(null) }
    val heard = remember(uin) { mutableStateOf<Any?>(null) }
    val bounds = remember(uin) { HashMap<Any?, Any?>() }
    val badges = remember(uin) { HashMap<Any?, Any?>() }
    val seenIds = remember(uin) { HashSet<Any?>() }
    val selection = remember(uin) { ToggleState(true) }
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    playing.value = playingId

    // What is shown is read, and the receipts owed go out, while the talk is open; leaving it drops
    // the unread mark the list opened with.
    val letters = talk.letters.toList()
    LaunchedEffect(uin, letters.size) {
        onMarkRead.b()
        onReceipts.b()
    }
    DisposableEffect(uin) {
        onDispose { onFirstUnreadShown.b() }
    }

    // Search in the talk: the query, its matches (newest first) and the one shown
    val searching = remember(uin) { mutableStateOf(false) }
    val query = remember(uin) { mutableStateOf<Any?>("") }
    val matchIndex = remember(uin) { mutableStateOf<Any?>(0) }
    val matches = if (searching.value) im.amika.core.Search.INSTANCE.matches(letters, query.value as String) else emptyList()
    val listState = rememberLazyListState(maxOf(0, letters.size - 1))
    // The match shown is marked and scrolled to.
    val showMatch = m4.e_2 { id, _ ->
        matchId.value = id
        val at = letters.indexOfFirst { it.id == id }
        if (at >= 0) listState.requestScrollToItem(at)
        Unit
    }
    J0.d_2.h(matches, matchIndex.value, PickFirstCoroutine(matches, showMatch, matchIndex as J0.b0_2<Any?>, null), currentComposer)

    val picking = selection.stateHolder.value as Boolean
    Column(Modifier.fillMaxSize().background(colors.background)) {
        if (picking) OutboxKt.SelectionBar(selection, currentComposer as J0.p_2, 0)
        else if (searching.value) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = {
                    searching.value = false
                    query.value = ""
                    matchId.value = null
                }) { ArrowBackIcon(24, 0, colors.packed.textPrimary, currentComposer) }
                Box(Modifier.weight(1f)) {
                    TalkScreens.SearchField(0, currentComposer as J0.p_2, query.value as String, ResetStateAction(10, query as J0.b0_2<Any?>),
                        m4.c_2 { typed -> query.value = typed; matchIndex.value = 0; Unit })
                }
                if (matches.isNotEmpty()) {
                    Text("${readCount(matchIndex) + 1}/${matches.size}", color = colors.muted)
                    // Up is the older match, down the newer (matches run newest first)
                    IconButton(onClick = { StepAction(matches, matchIndex as J0.b0_2<Any?>, 0).b() }) { Chevron(18.dp, colors.text, -90f) }
                    IconButton(onClick = { StepAction(matches, matchIndex as J0.b0_2<Any?>, 1).b() }) { Chevron(18.dp, colors.text, 90f) }
                }
            }
        } else TalkHeader(talk, standing, doing, lastSeen, onBack, onOpenInfo, onCall, searching)
        for ((state, dismiss) in listOf(notice to onDismissNotice, callNotice to onDismissCallNotice)) {
            if (state != null) NoticeBanner(state, dismiss)
        }
        // The pinned letters, in the bar LetterAnimatedVisibility draws: one shown (the newest at
        // first), a tap goes to it, or to the one before when it is on the screen already.
        val pins = letters.filter { it.pinnedAt != 0L }.sortedBy { it.pinnedAt }
        val pinShown = remember(uin) { mutableStateOf(Int.MAX_VALUE) }
        androidx.compose.animation.AnimatedVisibility(pins.isNotEmpty()) {
            val onScreen = listState.layoutInfo.visibleItemsInfo.map { it.index }.toSet()
            LetterAnimatedVisibility(pinShown.value, pins, letters, onScreen, m4.c_2 { id ->
                pinShown.value = pins.indexOfFirst { it.id == id }
                val at = letters.indexOfFirst { it.id == id }
                if (at >= 0) listState.requestScrollToItem(at)
                Unit
            }, onUnpinAll).d(this, currentComposer, 0)
        }
        // The letters, oldest first; the list opens at the newest.
        val voiceAction = m4.e_2 { letter, _ -> onPlay.invoke(letter); Unit }
        val items = LetterListItems(
            letters, firstUnread, selection, showDivider, dividerOpen, markedIndex, markOpen, selected, talk,
            bounds, isDeleted, letterProgress, myPortrait, myName, onOpenFile, onFetchFile, wantsDownload,
            thumbnailOf, previewOf, decryptFile, fileProgress, roundsInRow, playingId, playbackLevel, playbackSpeed,
            downloadFailed, onSpeed, onOpenFile, onView, onResend, onShowLetter, onViewed, onReact, cachedFile,
            onCancelDownload, playing, scope, voiceAction, clearFailure, onAddress, onCopy, replyTo, onTick, badges,
            picked, matchId, seenIds, heard, text, savedText, editing,
        )
        LazyColumn(Modifier.fillMaxWidth().weight(1f), state = listState) {
            items(letters.size, key = { letters[it].id }) { index -> Composables.call(items, this, index) }
        }
        // The reply or the edit in progress, with a way to drop it
        val quoted = (editing.value ?: replyTo.value) as Store.Letter?
        if (quoted != null) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                val label = if (editing.value != null) stringResource(R.string.action_edit) else stringResource(R.string.action_reply)
                Text("$label: " + LetterText.describeLetter(LocalContext.current, quoted, ""), Modifier.weight(1f), maxLines = 1)
                IconButton(onClick = {
                    if (editing.value != null) transferDraft(editing, text, savedText) else replyTo.value = null
                }) { CloseIcon(18, 0, colors.packed.textSecondary, currentComposer) }
            }
        }
        if (picking) {
            // What the picks may have done to them: forward, remove (unsent letters of mine are
            // dropped, the rest removed for me or for both)
            OutboxKt.OutboxActions(selection, letters, m4.e_2 { letter, forBoth -> onDelete.g(letter, forBoth); Unit },
                m4.c_2 { letter -> onDelete.g(letter, false); Unit }, currentComposer as J0.p_2, 0)
        } else {
            MessageBar(talk, text, editing, savedText, replyTo, onTyping, onDraft, onSend, onEdit, onPickMedia, onPickFile, onRecord,
                recording, onRecordSend, onRecordCancel, roundMode, onRoundMode)
        }
    }

    // The actions of the letter long-pressed
    val chosen = selected.value as Store.Letter?
    if (chosen != null) {
        val close = { selected.value = null }
        ModalBottomSheet(onDismissRequest = close) {
            LetterSheetContent(
                chosen,
                {
                    close()
                    // An edit takes the bar: what it held waits until the edit is sent or dropped.
                    if (editing.value == null) savedText.value = text.value
                    editing.value = chosen
                    replyTo.value = null
                    text.value = chosen.text
                },
                { close(); onShowLetter.invoke(chosen) },
                { close(); transferDraft(editing, text, savedText); replyTo.value = chosen },
                { close(); onCopy.invoke(chosen.text) },
                { close(); removing.value = chosen },
                { close(); onPin.g(chosen, chosen.pinnedAt == 0L) },
                close,
                { close(); transferDraft(editing, text, savedText); replyTo.value = chosen },
                close,
                // Picking letters starts with this one
                app.sync.ActionRunnable(selection, selected, chosen, 18),
                colors,
                { reaction: Any?, _: Any? -> close(); onReact.g(chosen, reaction) },
                close,
            ).invoke(this, currentComposer, 0)
        }
    }
    // Removing a letter asks first: for me, or for both when the letter is mine.
    val doomed = removing.value as Store.Letter?
    if (doomed != null) {
        OutboxKt.RemoveLetterDialog(doomed, !doomed.mine, m4.e_2 { _, forBoth -> removing.value = null; onDelete.g(doomed, forBoth); Unit },
            m4.a_2 { removing.value = null; Unit }, currentComposer, 0)
    }
}

/** The talk's header: back, its name and standing (a tap opens its details), and the calls. */
@Composable
private fun TalkHeader(talk: Store.Talk, standing: Standing?, doing: String?, lastSeen: Long?, onBack: m4.a_2, onOpenInfo: m4.a_2, onCall: m4.c_2,
    searching: MutableState<Boolean>) {
    val colors = AppColors.current
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onBack.b() }) { ArrowBackIcon(24, 0, colors.packed.textPrimary, currentComposer) }
        Column(Modifier.weight(1f).clickable { onOpenInfo.b() }) {
            Text(TalkNameKt.displayName(talk), color = colors.text)
            // What the peer is doing (typing, a photo being chosen...) comes before its standing.
            val about = doing?.let { "$it\u2026" } ?: standing?.label(currentComposer)
                ?: lastSeen?.let { DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(it)) }
            if (about != null) Text(about, color = colors.muted, maxLines = 1)
        }
        ScheduleUi.ScheduledBadge(talk, null, currentComposer, 0)
        IconButton(onClick = { searching.value = true }) { SearchIcon(24, 0, colors.packed.textSecondary, currentComposer) }
        if (talk.acceptsCalls && im.amika.core.Saved.INSTANCE.reachesNetwork(talk.uin)) {
            TextButton(onClick = { onCall.invoke(false) }) { Text(stringResource(R.string.talk_option_call)) }
            if (talk.acceptsVideoCalls) TextButton(onClick = { onCall.invoke(true) }) { Text(stringResource(R.string.talk_option_video)) }
        }
    }
}

/** A banner the controller posts for this screen (its second value is the text), with its dismiss. */
@Composable
private fun NoticeBanner(notice: Z3.h_2<*, *>, onDismiss: m4.a_2) {
    val colors = AppColors.current
    Row(Modifier.fillMaxWidth().background(colors.surface).padding(horizontal = 14.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text((notice.b ?: notice.a).toString(), Modifier.weight(1f), color = colors.text)
        IconButton(onClick = { onDismiss.b() }) { CloseIcon(18, 0, colors.packed.textSecondary, currentComposer) }
    }
}

/**
 * The message bar: attach and record while it is empty, the field, and send. Sending an edit saves
 * it, anything else goes out as a new letter (a reply when one is chosen); the bar then takes back
 * what it held before an edit, or empties.
 */
@Composable
private fun MessageBar(
    talk: Store.Talk,
    text: MutableState<Any?>,
    editing: MutableState<Any?>,
    savedText: MutableState<Any?>,
    replyTo: MutableState<Any?>,
    onTyping: m4.c_2,
    onDraft: m4.c_2,
    onSend: m4.e_2,
    onEdit: m4.e_2,
    onPickMedia: m4.a_2,
    onPickFile: m4.a_2,
    onRecord: m4.a_2,
    recording: Boolean,
    onRecordSend: m4.a_2,
    onRecordCancel: m4.a_2,
    roundMode: Boolean,
    onRoundMode: m4.c_2,
) {
    val colors = AppColors.current
    val value = text.value as String
    // Waiting and not yet accepted talks take no letters.
    if (talk.waiting || !talk.accepted) return
    if (recording) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            MicIcon(24, 0, colors.packed.error, currentComposer)
            Text(stringResource(if (roundMode) R.string.file_kind_circle else R.string.file_kind_voice), Modifier.weight(1f), color = colors.text)
            TextButton(onClick = { onRecordCancel.b() }) { Text(stringResource(R.string.talk_option_cancel)) }
            IconButton(onClick = { onRecordSend.b() }) { sendIcon(24, 0, colors.packed.accent, currentComposer) }
        }
        return
    }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (value.isEmpty()) {
            IconButton(onClick = { onPickMedia.b() }) { imageIcon(24, 0, colors.packed.textSecondary, currentComposer) }
            IconButton(onClick = { onPickFile.b() }) { attachFileIcon(24, 0, colors.packed.textSecondary, currentComposer) }
            // The record button takes a voice, or a video circle in round mode; the mode switches beside it.
            // What the contact refuses (voices, circles) is not offered, as Call is withheld.
            if (if (roundMode) talk.acceptsVoice else talk.acceptsCircles) TextButton(onClick = { onRoundMode.invoke(!roundMode) }) {
                Text(stringResource(if (roundMode) R.string.file_kind_voice else R.string.file_kind_circle))
            }
            if (if (roundMode) talk.acceptsCircles else talk.acceptsVoice) IconButton(onClick = { onRecord.b() }) {
                if (roundMode) drawDefaultIcon2(24, 0, colors.packed.textSecondary, currentComposer)
                else MicIcon(24, 0, colors.packed.textSecondary, currentComposer)
            }
            // The location picker (ChatScreen's map dialog), which the attach menu's last row opens.
            IconButton(onClick = { ChatScreen.setDialogVisible(true) }) { locationIcon(24, 0, colors.packed.textSecondary, currentComposer) }
        }
        run {
            val onChange = m4.c_2 { typed ->
                text.value = typed
                onTyping.invoke(typed)
                if (editing.value == null) onDraft.invoke(typed)
                Unit
            }
            val onSubmit = m4.a_2 {
                val body = (text.value as String).trim()
                val edited = editing.value as Store.Letter?
                if (edited != null) {
                    // The save refuses what it may not take (SaveLetterTask: an empty text with no file).
                    onEdit.g(edited, body)
                    transferDraft(editing, text, savedText)
                } else if (body.isNotEmpty()) {
                    onSend.g(body, replyTo.value)
                    replyTo.value = null
                    text.value = ""
                    onDraft.invoke("")
                    onTyping.invoke("")
                }
                Unit
            }
            // The talk's field with its emoji toggle (the board opens under the bar).
            Box(Modifier.weight(1f)) { EmojiPickerUi.SearchBar(value, onChange, currentComposer as app.runtime.Composer, 0) }
            IconButton(onClick = { onSubmit.b() }) { sendIcon(24, 0, colors.packed.accent, currentComposer) }
        }
        if (value.isNotEmpty() && editing.value == null && im.amika.core.Saved.INSTANCE.reachesNetwork(talk.uin)) {
            // Send later: the panel offers the time for what the bar holds
            IconButton(onClick = {
                TalkPanel.selectedItem.value = LetterItem(value, replyTo.value as Store.Letter?) {
                    // What the bar held is sent or planned: its sheet closes and the bar empties.
                    TalkPanel.selectedItem.value = null
                    text.value = ""
                    replyTo.value = null
                    onDraft.invoke("")
                }
            }) { scheduleIcon(24, 0, colors.packed.textSecondary, currentComposer) }
        }
    }
    EmojiPickerUi.EmojiBoardContent(0, currentComposer as app.runtime.Composer)
}

/**
 * One letter: the quote it replies with, what it carries (its text with the links it holds, its
 * file, a link card), the reactions, and its time and marks. A tap opens or plays what it carries, a
 * long press opens its actions, a double tap reacts with the first quick reaction.
 */
@Composable
fun Letter(
    letter: Store.Letter,
    lastInGroup: Boolean,
    mark: Int,
    myReaction: String?,
    theirReaction: String?,
    myPortrait: ByteArray?,
    peerPortrait: ByteArray?,
    myName: String,
    peerName: String,
    onOpenFile: m4.c_2,
    onFetchFile: m4.c_2,
    wantsDownload: m4.c_2,
    thumbnailOf: m4.c_2,
    previewOf: m4.c_2,
    decryptFile: m4.c_2,
    fileProgress: m4.c_2,
    roundsInRow: Boolean,
    playingId: String?,
    playbackLevel: Float,
    playbackSpeed: Float,
    downloadFailed: m4.c_2,
    onSpeed: m4.a_2,
    onTap: m4.a_2,
    onView: m4.a_2,
    onRetry: m4.a_2,
    onShow: m4.a_2,
    onSelect: kotlin.jvm.functions.Function0<*>,
    onViewed: m4.f_2,
    onReact: m4.e_2,
    cachedFile: m4.c_2,
    onCancelDownload: m4.c_2,
    playing: String?,
    onVoice: m4.c_2,
    onClearFailure: kotlin.jvm.functions.Function1<Any?, Any?>,
    progress: Float?,
    onAddress: m4.c_2,
    onCopy: m4.c_2,
    picked: Boolean,
    matched: Boolean,
    deleted: Boolean,
    firstSeen: Boolean,
    place: b1.d_2?,
    onReply: kotlin.jvm.functions.Function0<*>,
    onTick: m4.a_2,
    heard: Boolean?,
    onPlaced: m4.c_2,
    onBadgePlaced: m4.e_2,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    changed3: Int,
    changed4: Int,
) {
    val colors = AppColors.current
    val context = LocalContext.current
    val mine = letter.mine
    Box(Modifier.fillMaxWidth().padding(horizontal = 10.dp), contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart) {
        Column(
            Modifier
                .background(if (mine) Color.fromPacked(colors.packed.accentContainer) else colors.surface, RoundedCornerShape(14.dp))
                // The letter a search or a reply jump shows is outlined.
                .then(if (matched) Modifier.border(2.dp, Color.fromPacked(colors.packed.accent), RoundedCornerShape(14.dp)) else Modifier)
                // A location letter's map card takes its tap and long press itself.
                .then(if (letter.location != null) Modifier else Modifier.combinedClickable(
                    onLongClick = { onSelect.invoke() },
                    onDoubleClick = { Reactions.QUICK_REACTIONS.firstOrNull()?.let { onReact.g(letter, it) } },
                    onClick = {
                        val file = letter.file
                        when {
                            file == null -> Unit
                            // A file not yet here is fetched first, a voice or a circle too.
                            !file.here -> onFetchFile.invoke(letter)
                            file.kind == "voice" || file.kind == "circle" -> onVoice.invoke(letter)
                            file.kind == "image" || file.kind == "video" || file.kind == "gif" -> onView.b()
                            else -> onTap.b()
                        }
                    },
                ))
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            if (letter.replyText != null) {
                Text(letter.replyAuthor ?: "", color = Color.fromPacked(colors.packed.accent), maxLines = 1)
                Text(letter.replyText!!, color = colors.muted, maxLines = 2)
            }
            // A location is the first commit's map card (StoreLambda kind 0, LetterCard): its tap opens
            // the map with the route openers and, for one's own live share, its Stop.
            val point = letter.location
            if (point != null) {
                StoreLambda(letter, point, if (mine) myPortrait else peerPortrait, m4.a_2 { onSelect.invoke(); Unit }, null, 0, 0)
                    .g(currentComposer, 0)
            }
            val file = letter.file
            // A file that the rule wants (ChatAction 26: media within the limit while "Download
            // automatically" is on) is fetched once it shows.
            LaunchedEffect(file?.id) {
                if (file != null && !file.here && wantsDownload.invoke(file) == true) onFetchFile.invoke(letter)
            }
            if (file != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(LetterText.describeFile(context, file), color = colors.text)
                    val loading = progress ?: fileProgress.invoke(file) as Float?
                    if (loading != null) {
                        Text(" ${(loading * 100).toInt()}%", color = colors.muted)
                        TextButton(onClick = { onCancelDownload.invoke(file) }) { Text(stringResource(R.string.talk_option_cancel)) }
                    } else if (downloadFailed.invoke(file) == true) {
                        IconButton(onClick = { onClearFailure.invoke(letter) }) { retryIcon(18, 0, colors.packed.error, currentComposer) }
                    }
                }
            }
            if (letter.text.isNotEmpty()) {
                LinkComponents.LinkifiedText(letter.text, colors.packed.textPrimary, onAddress, Modifier, letter.editedAt, true,
                    currentComposer as J0.p_2, 0, 24)
            }
            if (letter.linkWorthy) {
                LinkComponents.LinkCard(letter.linkTitle, letter.linkSummary, letter.linkSite ?: im.amika.core.Links.host(letter.linkAddress!!), true,
                    m4.a_2 { onAddress.invoke(letter.linkAddress!!); Unit }, currentComposer as J0.p_2, 0)
            }
            val reactions = listOfNotNull(theirReaction, myReaction)
            if (reactions.isNotEmpty()) {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    for (r in reactions) Text(r, Modifier.clickable { onReact.g(letter, r) })
                }
            }
            letterStatus(letter.at, mine, mark, false, letter.pinnedAt != 0L, letter.editedAt != 0L, null, currentComposer, 0, 0)
            // A letter of mine that did not go out: send it again
            if (mine && mark < 0) TextButton(onClick = { onRetry.b() }) { Text(stringResource(R.string.action_resend)) }
        }
    }
}
