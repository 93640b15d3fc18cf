/*
 * Routes an opened file to the right handler and draws the full-screen document viewer for PDF,
 * plain text, word, spreadsheet and slide content. openFile sends pictures and videos to the image
 * handler, fetches other files on the IO dispatcher, and hands the bytes either to the viewer as a
 * NamedLook or to the audio handler. ViewerDialog picks a renderer from the document's look. PDF
 * pages are rendered from the raw bytes; every other format goes through Parsed, which parses off
 * the main thread and shows a spinner until the result is ready. The parsed models are then drawn
 * by the book, sheet, deck, word, table and paragraph composables, most inside a ScrollbarBox
 * bound to a lazy list state.
 */
@file:JvmName("DocViewerKt")

package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import im.amika.R
import im.amika.core.Docs
import im.amika.core.Office
import im.amika.core.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Full-screen viewer with a top bar (close, title, share, open elsewhere) above a body chosen by
 * doc.look. The three callbacks are only forwarded; the body's error state reuses onOutside for
 * its button.
 */
@Composable
fun ViewerDialog(doc: NamedLook, onClose: () -> Unit, onShare: () -> Unit, onOutside: () -> Unit) {
    val t = AppColors.current
    Column(
        modifier = Modifier.fillMaxSize()
            .background(t.background)
            // swallows taps so they never reach what lies underneath
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
            .systemBarsPadding(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ActionButton(stringResource(R.string.back), onClose) { Text("\u2715", color = t.text) }
            Text(
                doc.name,
                modifier = Modifier.weight(1f).padding(horizontal = 6.dp),
                color = t.text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.textStyle(16, FontWeight.Medium),
            )
            ActionButton(stringResource(R.string.share), onShare) { Text("\u2934", color = t.text) }
            ActionButton(stringResource(R.string.open_in_other_app), onOutside) { Text("\u2197", color = t.text) }
        }
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // Each parsed look pairs a parser with its view through Parsed. Any look not listed
            // here falls to the error state, which offers to open the file elsewhere.
            when (doc.look) {
                Docs.Look.pdf -> ImagePreview(doc.bytes, onOutside)
                Docs.Look.text -> Parsed<String>(doc, { it.decodeToString() }, onOutside) { TextLabel(it) }
                Docs.Look.word -> Parsed<Office.Word>(doc, { Office.word(it) }, onOutside) { WordView(it) }
                Docs.Look.sheet -> Parsed<Office.Book>(doc, { Office.book(it) }, onOutside) { BookView(it) }
                Docs.Look.slides -> Parsed<Office.Deck>(doc, { Office.deck(it) }, onOutside) { DeckView(it) }
                else -> ErrorState(onOutside)
            }
        }
    }
}

@Composable
fun EmptyState() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            stringResource(R.string.viewer_empty),
            color = AppColors.current.muted,
            style = Typography.textStyle(15, FontWeight.Normal),
        )
    }
}

@Composable
fun ErrorState(onOutside: () -> Unit) {
    val t = AppColors.current
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.viewer_error),
            color = t.muted,
            style = Typography.textStyle(15, FontWeight.Normal),
        )
        // Spacing between the message and the tappable link that calls onOutside.
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(R.string.open_in_other_app),
            modifier = Modifier.clip(RoundedCornerShape(10.dp)).clickable(onClick = onOutside)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            color = t.accent,
            style = Typography.textStyle(15, FontWeight.Medium),
        )
    }
}

@Composable
fun SheetView(sheet: Office.Sheet) {
    val t = AppColors.current
    val line = 0.5.dp
    // column widths fit the widest cell, bounded to [56, 220]
    val widths = remember(sheet) {
        IntArray(sheet.cols) { c ->
            var w = 0
            for (r in sheet.cells) {
                // Rows shorter than sheet.cols count as empty here and render as empty text below.
                val len = (r.getOrNull(c) ?: "").length
                if (w < len) w = len
            }
            (w * 9 + 20).coerceIn(56, 220)
        }
    }
    // One horizontal scroll state is shared by every row, so all rows scroll sideways together and
    // columns stay aligned.
    val hScroll = rememberScrollState()
    val listState = rememberLazyListState()
    val cell = Modifier.background(t.surface).border(line, t.border)
    ScrollbarBox(Modifier.fillMaxSize(), listState, hScroll) {
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            items(sheet.cells) { row ->
                Row(Modifier.horizontalScroll(hScroll)) {
                    for (c in 0 until sheet.cols) {
                        Text(
                            row.getOrNull(c) ?: "",
                            modifier = cell.width(widths[c].dp).padding(horizontal = 6.dp, vertical = 4.dp),
                            color = t.text,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = Typography.textStyle(13, FontWeight.Normal),
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ActionButton(label: String, onClick: () -> Unit, content: @Composable () -> Unit) {
    // the label is read out by accessibility services; the content draws the button face
    Box(
        modifier = Modifier
            .size(44.dp)
            .clip(CircleShape)
            .clickable(onClickLabel = label, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
fun ParagraphView(
    para: Office.Para,
    size: Int = 15,
) {
    val t = AppColors.current
    // A paragraph with no runs draws only an 8dp gap, so blank lines keep their spacing.
    if (para.runs.isEmpty()) {
        Spacer(Modifier.height(8.dp))
        return
    }
    // Headings 1 to 3 get fixed sizes; any other level, including headings above 3, uses the size
    // parameter (15 by default, 13 in tables).
    val hSize = when (para.heading) {
        1 -> 24
        2 -> 20
        3 -> 17
        else -> size
    }
    val weight = if (para.heading > 0) FontWeight.Bold else FontWeight.Normal
    val pictureLabel = stringResource(R.string.viewer_picture)
    val text = buildAnnotatedString {
        for (run in para.runs) {
            // Picture runs draw the localized picture label in muted italics instead of their
            // text.
            if (run.picture) {
                withStyle(SpanStyle(color = t.muted, fontStyle = FontStyle.Italic)) {
                    append(pictureLabel)
                }
                continue
            }
            // a run's own size counts only outside headings
            val runSize = run.size?.let { (it.toFloat() * 1.25f).coerceIn(11f, 32f).sp }
                ?.takeIf { para.heading == 0 } ?: TextUnit.Unspecified
            withStyle(
                SpanStyle(
                    fontSize = runSize,
                    fontWeight = if (run.bold) FontWeight.Bold else null,
                    fontStyle = if (run.italic) FontStyle.Italic else null,
                    textDecoration = if (run.underline) TextDecoration.Underline else null,
                ),
            ) {
                append(run.text)
            }
        }
    }
    // Vertical padding is used only for non-list paragraphs.
    val lift = if (para.heading > 0) 10.dp else 3.dp
    // the line height follows the largest text in the paragraph
    val lineSize = para.runs
        .filter { !it.picture }
        .mapNotNull { run ->
            run.size?.let { (it.toFloat() * 1.25f).coerceIn(11f, 32f) }?.takeIf { para.heading == 0 }
        }
        .fold(hSize.toFloat()) { acc, s -> maxOf(acc, s) }
    val style = Typography.textStyle(hSize, weight).copy(lineHeight = (lineSize * 1.25f).sp)
    // A negative list value marks a plain paragraph. Otherwise it is the nesting level: level 2 is
    // indented 32dp before the bullet.
    if (para.list >= 0) {
        // list items are indented by their nesting level
        Row(modifier = Modifier.padding(start = (para.list * 16).dp, top = 2.dp, bottom = 2.dp)) {
            Text("\u2022", modifier = Modifier.width(18.dp), color = t.text, style = style)
            Text(text, color = t.text, style = style)
        }
    } else {
        Text(text, modifier = Modifier.padding(vertical = lift), color = t.text, style = style)
    }
}

@Composable
fun <T> Parsed(doc: NamedLook, parse: (ByteArray) -> T?, onOutside: () -> Unit, content: @Composable (T) -> Unit) {
    // parsing runs off the main thread; until it ends the state holds ParseState.Loading
    val parsed = produceState<Any?>(ParseState.Loading, doc) {
        // A thrown exception and a null result both end in Failed, so a parser can signal "cannot
        // read" either way. The state is keyed on doc, so a new document restarts parsing.
        value = withContext(Dispatchers.Default) { runCatching { parse(doc.bytes) }.getOrNull() }
            ?: ParseState.Failed
    }.value
    // The state is typed Any? so the Loading and Failed markers can share it with the parsed
    // value. Anything that is neither marker is the parser's result, which is why the cast below
    // is only unchecked.
    if (parsed == ParseState.Loading) {
        LoadingIndicator()
    } else if (parsed == ParseState.Failed) {
        ErrorState(onOutside)
    } else {
        @Suppress("UNCHECKED_CAST")
        content(parsed as T)
    }
}

@Composable
fun ImagePreview(bytes: ByteArray, onOutside: () -> Unit) {
    val context = LocalContext.current
    // Opens the PDF renderer on the IO dispatcher; a throw or null ends in Failed, so the renderer
    // is null both while loading and on failure.
    val state = produceState<Any?>(ParseState.Loading, bytes) {
        value = withContext(Dispatchers.IO) { runCatching { PdfPageRenderer.open(context, bytes) }.getOrNull() }
            ?: ParseState.Failed
    }
    val renderer = state.value as? PdfPageRenderer
    // Keyed on the renderer, so it is closed when it is replaced or leaves composition.
    // runBlocking makes onDispose wait until close has finished.
    DisposableEffect(renderer) {
        onDispose { renderer?.let { runBlocking { it.close() } } }
    }
    // Loading must be tested before the null renderer; otherwise a PDF still opening would show
    // the error state.
    if (state.value == ParseState.Loading) {
        LoadingIndicator()
    } else if (renderer == null) {
        ErrorState(onOutside)
    } else if (renderer.pageAspectRatios.isEmpty()) {
        EmptyState()
    } else {
        val t = AppColors.current
        // pages are rendered at the full screen width
        val widthPx = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.roundToPx() }
        val listState = rememberLazyListState()
        ScrollbarBox(Modifier.fillMaxSize().background(t.page), listState) {
            LazyColumn(
                Modifier.fillMaxSize(),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(renderer.pageAspectRatios.size) { index ->
                    val page = remember(renderer, index, widthPx) { renderer.render(index, widthPx) }
                    page?.let {
                        Image(
                            it.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.FillWidth,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun BookView(book: Office.Book) {
    val t = AppColors.current
    if (book.sheets.isEmpty()) {
        EmptyState(); return
    }
    // The selected index is not keyed on the book. Clamping it below stops an out-of-range index
    // from reaching sheets[] if a book with fewer sheets arrives.
    var selected by remember { mutableIntStateOf(0) }
    val sheet = book.sheets[selected.coerceIn(0, book.sheets.size - 1)]
    Column(modifier = Modifier.fillMaxSize()) {
        // Sheet tabs appear only when there is more than one sheet; the chosen tab is drawn in the
        // accent colours.
        if (book.sheets.size > 1) {
            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                book.sheets.forEachIndexed { idx, s ->
                    val chosen = idx == selected
                    Text(
                        s.name,
                        modifier = Modifier.clip(RoundedCornerShape(16.dp))
                            .background(if (chosen) t.accent else t.surface)
                            .clickable { selected = idx }
                            .padding(horizontal = 14.dp, vertical = 7.dp),
                        color = if (chosen) t.onAccent else t.text,
                        style = Typography.textStyle(14, FontWeight.Medium),
                    )
                }
            }
        }
        // A note above the grid when the sheet is marked as cut, filled with two fixed format
        // arguments.
        if (sheet.cut) {
            Text(
                stringResource(R.string.sheet_cut, 2000, 100),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = t.muted,
                style = Typography.textStyle(12, FontWeight.Normal),
            )
        }
        if (sheet.cols == 0) {
            EmptyState()
        } else {
            // Keying on the selection gives each sheet fresh scroll states, so a newly chosen
            // sheet starts at the top left instead of keeping the last one's offsets.
            key(selected) {
                SheetView(sheet)
            }
        }
    }
}

@Composable
fun DeckView(deck: Office.Deck) {
    val t = AppColors.current
    if (deck.slides.isEmpty()) {
        EmptyState(); return
    }
    val listState = rememberLazyListState()
    ScrollbarBox(Modifier.fillMaxSize().background(t.page), listState) {
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            items(deck.slides) { slide ->
                Column(
                    Modifier.padding(12.dp).fillMaxWidth().clip(RoundedCornerShape(8.dp))
                        .background(t.surface).padding(16.dp),
                ) {
                    // Each slide paragraph p is wrapped in a one-run paragraph so ParagraphView
                    // draws it at the default size with no list or heading handling.
                    slide.paras.forEach { p -> ParagraphView(Office.Para(listOf(Office.Run(p)))) }
                }
            }
        }
    }
}

@Composable
fun LoadingIndicator() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppColors.current.accent)
    }
}

@Composable
fun TableView(table: Office.Table) {
    val t = AppColors.current
    // the widest row sets the column count
    var cols = table.rows.maxOf { it.size }
    if (cols < 1) cols = 1
    // tables of more than three columns get fixed widths and scroll sideways
    val wide = cols > 3
    val line = 0.5.dp
    Column(
        modifier = Modifier.padding(vertical = 8.dp)
            .then(if (wide) Modifier.horizontalScroll(rememberScrollState()) else Modifier)
            .border(line, t.border),
    ) {
        table.rows.forEach { row ->
            Row(modifier = Modifier.height(IntrinsicSize.Min)) {
                for (c in 0 until cols) {
                    val cell = row.getOrNull(c) ?: emptyList()
                    Column(
                        modifier = (if (wide) Modifier.width(140.dp) else Modifier.weight(1f))
                            .fillMaxHeight()
                            .border(line, t.border)
                            .padding(6.dp),
                    ) {
                        cell.forEach { p ->
                            ParagraphView(p, 13)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun TextLabel(text: String) {
    val t = AppColors.current
    // the text is shown in pages of 40 lines
    val lines = remember(text) { text.lines().chunked(40).map { it.joinToString("\n") } }
    // Blank text, including whitespace only, shows the empty state; its chunks are still computed
    // first.
    if (text.isBlank()) {
        EmptyState()
        return
    }
    val listState = rememberLazyListState()
    ScrollbarBox(Modifier.fillMaxSize(), listState) {
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            items(lines) { ln ->
                Text(
                    ln,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = t.text,
                    fontFamily = FontFamily.Monospace,
                    fontSize = 14.sp,
                )
            }
        }
    }
}

@Composable
fun WordView(word: Office.Word) {
    val blocks = word.blocks
    // a document of nothing but empty paragraphs shows the empty state
    if (blocks.isEmpty()) {
        EmptyState(); return
    }
    // Any table counts as visible, even an empty one; only paragraphs with no runs are skipped in
    // this test. All blocks, empty paragraphs included, are still listed below.
    val firstVisible = blocks.firstOrNull { !(it is Office.Para && it.runs.isEmpty()) }
    if (firstVisible == null) {
        EmptyState(); return
    }
    val listState = rememberLazyListState()
    ScrollbarBox(Modifier.fillMaxSize(), listState) {
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            items(blocks) { b ->
                Box(Modifier.padding(horizontal = 16.dp)) {
                    // Only paragraphs and tables are drawn; any other block kind leaves its padded
                    // box empty.
                    when (b) {
                        is Office.Para -> ParagraphView(b)
                        is Office.Table -> TableView(b)
                    }
                }
            }
        }
    }
}

/** Opens one file: a picture or video goes to [onImage]; anything else is fetched off the main thread
 *  and handed to [onDoc] for the viewer, or to [onAudio] for audio and files opened elsewhere. */
suspend fun openFile(
    file: Store.File,
    fallbackName: String,
    fetch: (Store.File) -> ByteArray?,
    onImage: (Store.File) -> Unit,
    onDoc: (NamedLook) -> Unit,
    onAudio: (ByteArray, String) -> Unit,
) {
    // The fallback is used only for the displayed name. The look is still computed from the raw
    // file name, which may be null.
    val name = file.name ?: fallbackName
    val look = Docs.look(file.name, file.byteCount)
    when (look) {
        // Pictures go to onImage unchanged, and nothing is fetched.
        Docs.Look.picture -> {
            onImage(file)
            return
        }
        Docs.Look.video -> {
            // Videos also go to onImage, as a copy of the file with the fourth constructor
            // argument set to "video" and the other fields, including here, carried over.
            onImage(
                Store.File(
                    file.id,
                    file.key,
                    file.digest,
                    "video",
                    file.name,
                    file.byteCount,
                    file.preview,
                    here = file.here,
                ),
            )
            return
        }
        else -> {}
    }
    // The fetch runs on the IO dispatcher. A null result returns silently without calling any
    // callback.
    val bytes = withContext(Dispatchers.IO) { fetch(file) } ?: return
    // Audio and outside looks go to onAudio. Every other look, including ones ViewerDialog cannot
    // draw, goes to the viewer, which then shows its error state.
    if (look != Docs.Look.audio && look != Docs.Look.outside) {
        onDoc(NamedLook(name, look, bytes))
    } else {
        onAudio(bytes, name)
    }
}
