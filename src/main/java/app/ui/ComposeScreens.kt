/*
 * Builds the Compose screens of an account setup flow. These are an intro with a pager of option
 * cards, a status screen that animates a code into view, code and phrase entry, a numbered word
 * list with copy and share, and a quiz on three of the words. MainScreen keeps the current step
 * and the reveal delay in remembered state holders. It passes both holders to TalkContentPanel,
 * which draws each step's body inside a cross-fade. The status screen's digits come from DigitRow
 * and LevelMeter: each digit rolls random values for a staggered time and then settles, left to
 * right. Most screens take colours from AppColors.current and text styles from Typography, and
 * report user actions only through their callback parameters.
 */
@file:JvmName("ComposeScreens")

package app.ui

import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.delay

/**
 * Each entry becomes one page of the CapsuleHeader pager, drawn by OptionCard; the list's size
 * also sets the pager's page count and the number of indicator dots under it.
 */
@JvmField
val options = listOf(
    IconTextSpec(R.string.seed_12_25, R.string.seed_12_title, "\u2116", null, 0),
    IconTextSpec(R.string.seed_24_25, R.string.seed_24_title, "\ud83d\udd12", null, 0),
    IconTextSpec(R.string.seed_gen_25, R.string.seed_gen_title, null, G.h_2.q(), 0),
)

/**
 * Draws an option as a card 214 dp tall, the same height the pager gives each page, so one card
 * fills one page.
 */
@Composable
fun OptionCard(option: IconTextSpec) {
    val colors = AppColors.current
    // A second background, built from the accent at 7 % and at 0 % alpha, is drawn over the
    // surface fill rather than replacing it.
    Box(
        Modifier
            .fillMaxWidth()
            .height(214.dp)
            .clip(RoundedCornerShape(22.dp))
            .background(colors.surface)
            .background(
                E3.f_2.z(listOf(colors.accent.copy(alpha = 0.07f), colors.accent.copy(alpha = 0f))),
            )
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                Modifier
                    .size(46.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .background(
                        Brush.linearGradient(listOf(colors.accent, colors.accent.copy(alpha = 0.82f))),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                val icon = option.icon
                // An icon wins over the text mark; with neither set, the badge shows an empty
                // text.
                if (icon != null) {
                    Icon(icon, null, Modifier.size(22.dp), tint = colors.onAccent)
                } else {
                    Text(
                        option.text ?: "",
                        color = colors.onAccent,
                        style = Typography.textStyle(19, FontWeight.SemiBold),
                    )
                }
            }
            Text(
                stringResource(option.title),
                Modifier.padding(top = 14.dp),
                color = colors.text,
                textAlign = TextAlign.Center,
                style = Typography.textStyle(21, FontWeight.SemiBold),
            )
            Text(
                stringResource(option.subtitle),
                Modifier.padding(top = 8.dp),
                color = colors.muted,
                textAlign = TextAlign.Center,
                style = Typography.textStyle(15, FontWeight.Normal),
            )
        }
    }
}


/**
 * Three labelled lines (a title, a value and a note), the whole row giving a tap to [onClick]
 * while [enabled]; called from Java in its compiled form, with the composer and change bits last.
 */
@Composable
fun renderLabeledRows(primary: String, secondary: String, tertiary: String, enabled: Boolean, onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val colors = AppColors.current
    // The click modifier comes before the padding, so the padded area is part of the tap target;
    // with enabled false the rows look the same but ignore taps.
    Column(Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(primary, color = colors.text, style = Typography.textStyle(15, FontWeight.Medium))
        Text(secondary, color = colors.muted, style = Typography.textStyle(14, FontWeight.Normal))
        Text(tertiary, color = colors.muted, style = Typography.textStyle(13, FontWeight.Normal))
    }
}

/**
 * Draws the status screen for one StatusResult: a logo whose size and progress animate with the
 * status, a title and hint chosen by ordinal, an optional digit box, and the buttons for the
 * current state.
 */
@Composable
fun StateContent(
    status: StatusResult,
    level: Int,
    code: String,
    generated: Boolean,
    onCheck: (String) -> Unit,
    onCopy: () -> Unit,
) {
    val colors = AppColors.current
    // Only Granted counts as active and only Code as focused; every other status gets the neutral
    // layout with no buttons.
    val active = status == StatusResult.Granted
    val focused = status == StatusResult.Code
    // Remembered, so when the status changes the progress animates on from its current value
    // instead of restarting at zero.
    val progress = remember { Animatable(0f) }
    // Keyed on both flags, so the effect restarts when either changes, but its target depends only
    // on active: 1 when granted, 0 otherwise.
    LaunchedEffect(active, focused) {
        progress.animateTo(if (active) 1f else 0f)
    }
    // Spring with a period of about 0.32 s.
    val omega = (6.283185307179586 / 0.32f).toFloat()
    // 88 dp only while idle, meaning neither active nor focused; both the code entry and the
    // granted state shrink it to 64 dp.
    val emblemSize by animateFloatAsState(
        if (!active && !focused) 88f else 64f,
        spring(dampingRatio = 0.85f, stiffness = omega * omega),
        label = "\u0440\u0430\u0437\u043c\u0435\u0440",
    )
    var enteredCode by remember { mutableStateOf("") }
    // Length is measured after trimming, so for example 17 characters already enable Verify.
    // Whether the code is right is decided by onCheck, not here.
    val valid = enteredCode.trim().length >= 17

    Column(
        Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .statusBarsPadding()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The three flexible spacers weigh 0.5, 1 and 0.5, so spare height splits 1:2:1 above the
        // logo, above the buttons and below them, each keeping at least 24 dp.
        Spacer(Modifier.heightIn(min = 24.dp).weight(0.5f))
        LogoMark(
            Modifier
                .size(emblemSize.dp)
                .drawBehind {
                    // The halo behind the logo uses the accent only when active and the subtle
                    // colour otherwise, both at 12 % alpha.
                    drawCircle((if (active) colors.accent else colors.subtle).copy(alpha = 0.12f))
                },
            progress.value,
        )
        // The branches go by ordinal, so the order of StatusResult's entries decides which string
        // appears; ordinal 3 has no title and shows an empty line.
        val title = when (status.ordinal) {
            1 -> stringResource(R.string.state_welcome)
            2 -> stringResource(R.string.state_code)
            3 -> ""
            else -> stringResource(R.string.state_auth)
        }
        Text(
            title,
            Modifier.padding(top = 26.dp),
            color = if (active) colors.muted else colors.text,
            textAlign = TextAlign.Center,
            style = Typography.textStyle(if (active) 15 else 18, FontWeight.Medium),
        )
        // When hidden, the box stays in the layout with zero height and no padding, and the when
        // below still chooses its content.
        val showsBox = !focused && status != StatusResult.Generating
        Box(
            Modifier
                .height(if (showsBox) 62.dp else 0.dp)
                .padding(top = if (showsBox) 8.dp else 0.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Ordinal 3 shows the rolling placeholder and ordinal 4 the staggered digits of level;
            // every other status leaves the box empty.
            when (status.ordinal) {
                3 -> CodePlaceholder()
                4 -> DigitRow(level)
                else -> Unit
            }
        }
        val hint = when (status.ordinal) {
            1 -> stringResource(R.string.state_welcome_hint)
            2 -> stringResource(R.string.state_auth_hint)
            // Only ordinal 3 looks at generated, which picks between two string resources.
            3 -> stringResource(if (generated) 2131821567 else 2131821566)
            else -> stringResource(R.string.state_generating_hint)
        }
        Text(
            hint,
            Modifier.padding(start = 24.dp, top = 10.dp, end = 24.dp),
            color = colors.muted,
            textAlign = TextAlign.Center,
            style = Typography.textStyle(14, FontWeight.Normal),
        )
        Spacer(Modifier.heightIn(min = 24.dp).weight(1f))
        // Focused shows the code field with Verify and Create, and active shows only Done, wired
        // to onCopy. Any other status shows no buttons.
        if (focused) {
            InputField(
                value = enteredCode,
                placeholder = "AMIKA-XXXX-XXXX-XXXX-XXXX",
                singleLine = true,
                onValueChange = { enteredCode = it },
            )
            // A non-empty code is shown as an error under the field, with its first letter
            // upper-cased using the root locale, so the result does not vary with the device
            // language.
            if (code.isNotEmpty()) {
                Text(
                    code.replaceFirstChar { it.uppercase(Locale.ROOT) },
                    Modifier.padding(top = 8.dp),
                    color = colors.error,
                    textAlign = TextAlign.Center,
                    style = Typography.textStyle(13, FontWeight.Normal),
                )
            }
            Spacer(Modifier.height(12.dp))
            // Verify sends the trimmed text, the same form the length check measured.
            PrimaryButton(
                text = stringResource(R.string.verify_10),
                onClick = { onCheck(enteredCode.trim()) },
                enabled = valid,
            )
            Spacer(Modifier.height(10.dp))
            val context = LocalContext.current
            // Resolved during composition because the click lambda below is not composable and
            // cannot call stringResource.
            val createText = stringResource(R.string.create_5)
            // Create does nothing beyond showing its own label as a short toast.
            SecondaryButton(
                text = createText,
                onClick = { Toast.makeText(context, createText, Toast.LENGTH_SHORT).show() },
            )
        } else if (active) {
            PrimaryButton(text = stringResource(R.string.done_24), onClick = onCopy)
        }
        Spacer(Modifier.heightIn(min = 24.dp).weight(0.5f))
    }
}

@Composable
fun LevelMeter(level: Int, pulse: Float, active: Color) {
    val colors = AppColors.current
    // Both states are remembered per level and pulse, so a new digit or delay resets the display
    // to a random digit, not settled.
    var shown by remember(level, pulse) { mutableStateOf(Random.nextInt(10)) }
    var settled by remember(level, pulse) { mutableStateOf(false) }
    // Worked numbers: pulse 0.45 gives a 450 ms deadline, and at one change per 60 ms that is
    // about 8 random digits before the real one lands. A pulse of 0 or less skips the loop. A key
    // change or leaving composition cancels the effect mid-roll.
    LaunchedEffect(level, pulse) {
        // Roll random digits for `pulse` seconds, then land on the real one.
        val end = System.currentTimeMillis() + (pulse * 1000).toLong()
        while (System.currentTimeMillis() < end) {
            shown = Random.nextInt(10)
            delay(60)
        }
        shown = level
        settled = true
    }
    // Held at 0.94 while rolling; on settling it springs to 1 with damping 0.6, which overshoots
    // slightly before resting.
    val scale by animateFloatAsState(
        if (settled) 1f else 0.94f,
        spring(dampingRatio = 0.6f, stiffness = 385f),
        label = "\u0440\u0430\u0437\u0440\u044f\u0434",
    )
    // Rolling digits use the subtle colour, and only the settled digit takes the colour passed in
    // as active.
    Text(
        shown.toString(),
        Modifier.graphicsLayer {
            scaleX = scale
            scaleY = scale
        },
        color = if (settled) active else colors.subtle,
        style = Typography.digitStyle(52),
    )
}

@Composable
fun LeImg(
    mark: String,
    title: String,
    detail: String,
    highlighted: Boolean,
    onClick: () -> Unit,
) {
    val colors = AppColors.current
    // The click comes before the padding, so the whole padded row is the tap target.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() })
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(13.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier
                .size(34.dp)
                .clip(CircleShape)
                .background(colors.accentSoft),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                mark,
                color = colors.accent,
                style = Typography.textStyle(15, FontWeight.Medium),
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                title,
                color = colors.text,
                style = Typography.textStyle(15, FontWeight.Medium),
            )
            // highlighted changes only this detail line, from muted to accent; the title and mark
            // look the same either way.
            Text(
                detail,
                color = if (highlighted) colors.accent else colors.muted,
                style = Typography.textStyle(12, FontWeight.Normal),
            )
        }
    }
}

/**
 * Hosts the whole setup flow: it owns the step, shows a top bar on every step but Welcome, and
 * moves the generating stages on to the code once a non-zero code arrives and the stage has been
 * visible long enough.
 */
@Composable
fun MainScreen(
    code: Int,
    phrase: List<String>,
    onCheck: ((Boolean) -> Unit) -> Unit,
    onSettle: (String, (Boolean) -> Unit) -> Unit,
    onEnter: () -> Unit,
    onRestore: (List<String>) -> Unit,
    busy: Boolean,
    firstActionEnabled: Boolean,
    onFirstAction: (List<String>) -> Unit,
    secondActionEnabled: Boolean,
    onSecondAction: (List<String>) -> Unit,
    hasKey: Boolean,
    backup: List<String>?,
    backupCode: Int?,
    onCopy: () -> Unit,
    onShare: () -> Unit,
    problem: String,
) {
    val colors = AppColors.current
    // Kept as the State object, not only delegated, so the same holder can be handed to
    // TalkContentPanel below.
    val stepState = remember { mutableStateOf(StatusResult.Welcome) }
    var step by stepState
    // The reveal delay defaults to 1100 ms and, like the step, goes to the panel as its holder.
    val revealState = remember { mutableStateOf(1100L) }
    val revealDelay by revealState
    var stepStartedAt by remember { mutableStateOf(0L) }
    // Restarts on each step change and stamps the time, which the next effect uses to measure how
    // long the current step has been visible.
    LaunchedEffect(step) {
        stepStartedAt = System.currentTimeMillis()
    }
    LaunchedEffect(code, step) {
        // Keep each generating stage visible for at least revealDelay ms before showing the code.
        if (code != 0 && step.ordinal in 1..3) {
            // Worked numbers: with the step entered 400 ms ago and a delay of 1100, it waits 700
            // ms; after 1500 ms it advances at once. Moving to ordinal 4 restarts this effect,
            // which then does nothing because 4 is outside 1..3. A code of 0 never advances.
            val shownFor = System.currentTimeMillis() - stepStartedAt
            if (shownFor < revealDelay) delay(revealDelay - shownFor)
            step = StatusResult.entries[4]
        }
    }
    val focusManager = LocalFocusManager.current
    // A tap anywhere on the screen clears focus, taking it away from any text field.
    Column(
        Modifier
            .fillMaxSize()
            .background(colors.background)
            .pointerInput(Unit) { detectTapGestures { focusManager.clearFocus() } },
    ) {
        // Every step but Welcome gets the top bar; its back action resets the step to Welcome and
        // calls onEnter, the same path Done takes.
        if (step != StatusResult.Welcome) {
            // Ordinals 5, 6 and 7 have their own titles; every other step shares one.
            val titleRes = when (step.ordinal) {
                5 -> 2131821613
                6 -> 2131821615
                7 -> 2131821614
                else -> 2131821612
            }
            TopBar(
                stringResource(titleRes),
                null,
                {
                    step = StatusResult.Welcome
                    onEnter()
                },
                null,
            )
        }
        // Steps 1-4 share one status screen, so they animate as a single target.
        val shownStep = when (step.ordinal) {
            1, 2, 3, 4 -> StatusResult.Generating
            else -> step
        }
        // The fade runs only when shownStep changes, so moving between ordinals 1 to 4 redraws in
        // place without a fade.
        AnimatedContent(
            shownStep,
            Modifier.weight(1f),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "\u0448\u0430\u0433",
        ) { shown ->
            // Each step is the body TalkContentPanel draws for it: the welcome's Create goes to the
            // invite code, a code that enters goes on to the words, and the checked words register.
            TalkContentPanel(code, problem, hasKey, onSettle, {
                // Done leaves the flow as the top bar's back does: the caller enters once an account exists.
                step = StatusResult.Welcome
                onEnter()
            }, phrase, onCopy, onShare, onCheck, backup, backupCode, busy, onRestore, firstActionEnabled, onFirstAction,
                secondActionEnabled, onSecondAction, stepState, revealState).i(this, shown, currentComposer, 0)
        }
    }
}

@Composable
fun PhraseInputScreen(
    problem: String,
    backup: List<String>?,
    backupCode: Int?,
    busy: Boolean,
    onSubmit: (List<String>) -> Unit,
    firstActionEnabled: Boolean,
    onFirstAction: (List<String>) -> Unit,
    secondActionEnabled: Boolean,
    onSecondAction: (List<String>) -> Unit,
) {
    val colors = AppColors.current
    var phrase by remember { mutableStateOf("") }
    // Worked example: "  Apple  BANANA " becomes "apple banana" and then ["apple", "banana"].
    // Splitting an empty string yields one empty piece, which the filter removes, leaving an empty
    // list.
    val normalized = phrase.trim().lowercase(Locale.ROOT)
    val list = normalized.split(Regex("\\s+")).filter { !it.isBlank() }
    // Exactly 12 words; 11 or 13 both keep the main button disabled.
    val valid = list.size == 12
    // Null until the first submit; afterwards it holds the last list sent, typed or from the
    // backup, and it is what the two destructive actions pass on.
    var submitted by remember { mutableStateOf<List<String>?>(null) }
    var firstDialog by remember { mutableStateOf(false) }
    var secondDialog by remember { mutableStateOf(false) }
    // Remembered per onSubmit, so the wrapper that records submitted is rebuilt only when the
    // callback itself changes.
    val submit: (List<String>) -> Unit = remember(onSubmit) {
        { words ->
            submitted = words
            onSubmit(words)
        }
    }
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // Tapping the backup row submits the backup words as they are, without the 12-word check,
        // and is ignored while busy.
        if (backup != null) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(colors.surface)
                    .clickable(enabled = !busy) { submit(backup) }
                    .padding(14.dp),
                horizontalArrangement = Arrangement.spacedBy(13.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    Modifier
                        .size(38.dp)
                        .clip(CircleShape)
                        .background(colors.accentSoft),
                    contentAlignment = Alignment.Center,
                ) {
                    BadgeIcon(17.dp, colors.accent, false)
                }
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text(
                        stringResource(2131821599),
                        color = colors.text,
                        style = Typography.textStyle(15, FontWeight.Medium),
                    )
                    // With a backup code, the subtitle embeds the code as formatCode renders it;
                    // without one, it uses a fixed string.
                    Text(
                        if (backupCode != null) {
                            stringResource(2131821600, formatCode(backupCode))
                        } else {
                            stringResource(2131821601)
                        },
                        color = colors.muted,
                        style = Typography.textStyle(13, FontWeight.Normal),
                    )
                }
                ChevronIcon(13.dp, colors.subtle, 270f)
            }
            Text(
                stringResource(2131821602),
                color = colors.muted,
                style = Typography.textStyle(13, FontWeight.Normal),
            )
        }
        Text(
            stringResource(R.string.label_address),
            color = colors.text,
            style = Typography.textStyle(15, FontWeight.Normal),
        )
        Text(
            stringResource(R.string.textfield_hint),
            color = colors.muted,
            style = Typography.textStyle(13, FontWeight.Normal),
        )
        PhraseInput(
            value = phrase,
            hint = stringResource(2131821603),
            onValueChange = { phrase = it },
        )
        // Empty input shows a single space, so the line still takes the height of one line of
        // text.
        val countText = when {
            list.isEmpty() -> " "
            valid -> stringResource(2131821604)
            else -> stringResource(2131821594, list.size)
        }
        Text(
            countText,
            color = if (valid) colors.accent else colors.muted,
            style = Typography.textStyle(13, FontWeight.Normal),
        )
        if (problem.isNotEmpty()) {
            Text(
                problem,
                color = colors.error,
                style = Typography.textStyle(13, FontWeight.Normal),
            )
        }
        // Appears only after a submit, and only while enabled and not busy. Confirming passes the
        // submitted words, not the current field text, to onFirstAction.
        val firstWords = submitted?.takeIf { firstActionEnabled && !busy }
        if (firstWords != null) {
            Button(
                onClick = { firstDialog = true },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(15.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.error.copy(alpha = 0.1f),
                    contentColor = colors.error,
                ),
                contentPadding = PaddingValues(horizontal = 20.dp),
            ) {
                Text(stringResource(2131821598))
            }
            if (firstDialog) {
                ConfirmDialog(
                    title = stringResource(2131821598),
                    text = stringResource(2131821597),
                    confirmText = stringResource(2131821598),
                    destructive = true,
                    onDismiss = { firstDialog = false },
                    onConfirm = {
                        firstDialog = false
                        onFirstAction(firstWords)
                    },
                )
            }
        }
        // Same gating as the first action, with its own dialog flag and callback.
        val secondWords = submitted?.takeIf { secondActionEnabled && !busy }
        if (secondWords != null) {
            Button(
                onClick = { secondDialog = true },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(15.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.error.copy(alpha = 0.1f),
                    contentColor = colors.error,
                ),
                contentPadding = PaddingValues(horizontal = 20.dp),
            ) {
                Text(stringResource(2131821609))
            }
            if (secondDialog) {
                ConfirmDialog(
                    title = stringResource(2131821609),
                    text = stringResource(2131821608),
                    confirmText = stringResource(2131821609),
                    destructive = true,
                    onDismiss = { secondDialog = false },
                    onConfirm = {
                        secondDialog = false
                        onSecondAction(secondWords)
                    },
                )
            }
        }
        // The label changes while busy, and the click submits the parsed list rather than the raw
        // text.
        PrimaryButton(
            text = stringResource(if (busy) 2131821606 else 2131821605),
            onClick = { submit(list) },
            enabled = valid && !busy,
        )
        Spacer(Modifier.height(8.dp))
    }
}

@Composable
fun DigitRow(level: Int) {
    val colors = AppColors.current
    // Non-digit characters from formatCode are dropped, and each character minus '0' gives its
    // value, so '7' becomes 7.
    val digits = formatCode(level).filter(Char::isDigit).map { it - '0' }
    Row(horizontalArrangement = Arrangement.spacedBy(1.dp)) {
        // Worked numbers: digit i rolls for 0.45 + 0.15 × i seconds, so the first settles at 0.45
        // s, the second at 0.60 s and a sixth at 1.20 s, left to right.
        digits.forEachIndexed { index, digit ->
            LevelMeter(digit, index * 0.15f + 0.45f, colors.accent)
        }
    }
}

@Composable
fun CodePlaceholder() {
    val colors = AppColors.current
    var code by remember { mutableStateOf("000000") }
    // Starts from "000000" and draws six new random digits every 80 ms, about 12 a second, until
    // leaving composition cancels the loop.
    LaunchedEffect(Unit) {
        while (true) {
            code = (0 until 6).joinToString("") { Random.nextInt(10).toString() }
            delay(80)
        }
    }
    Text(
        code,
        color = colors.subtle,
        style = Typography.digitStyle(48),
    )
}

@Composable
fun WordActions(
    words: List<String>,
    onCopy: () -> Unit,
    onShare: () -> Unit,
    onContinue: () -> Unit,
) {
    // Once tapped, copied stays true for as long as this screen is composed, so the button keeps
    // the check mark.
    var copied by remember { mutableStateOf(false) }
    val colors = AppColors.current
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        WarningNote()
        SectionCard {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Worked numbers: 12 words make 6 rows, and the word in row r, column c gets index
                // 2r + c, which NumberedItem shows as 2r + c + 1. With an odd count, the last
                // row's single item takes the full width.
                words.chunked(2).forEachIndexed { row, pair ->
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        pair.forEachIndexed { column, word ->
                            NumberedItem(row * 2 + column, word, Modifier.weight(1f))
                        }
                    }
                }
            }
        }
        SectionCard {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextButton(onClick = {
                    copied = true
                    onCopy()
                }) {
                    Text(
                        if (copied) "\u2713" else stringResource(android.R.string.copy),
                        color = colors.accent,
                    )
                }
                IconButton(onClick = onShare) {
                    Icon(Icons.Filled.Share, contentDescription = null, tint = colors.accent)
                }
            }
        }
        PrimaryButton(text = stringResource(2131821592), onClick = onContinue)
        Spacer(Modifier.height(8.dp))
    }
}

@Composable
fun ShuffleQuiz(phrase: List<String>, problem: String, onBack: () -> Unit, onConfirm: () -> Unit) {
    val colors = AppColors.current
    // Remembered without a key, so the three positions are drawn once and kept across
    // recompositions. For example, a shuffle starting 7, 2, 10 gives [2, 7, 10], asked as words 3,
    // 8 and 11. A phrase with fewer than 3 words yields fewer prompts.
    val picked = remember {
        val indices = phrase.indices.toMutableList()
        indices.shuffle()
        indices.take(3).sorted()
    }
    // Slots are indexed by position in picked, not by word index.
    val answers = remember { mutableStateListOf("", "", "") }
    var showError by remember { mutableStateOf(false) }
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Text(
            stringResource(2131821617),
            color = colors.text,
            style = Typography.textStyle(15, FontWeight.Normal),
        )
        picked.forEachIndexed { index, wordIndex ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One-based label, so index 0 reads as word 1.
                Text(
                    stringResource(R.string.timeout_balanced, wordIndex + 1),
                    Modifier.width(82.dp),
                    color = colors.muted,
                    style = Typography.textStyle(14, FontWeight.Normal),
                )
                InputField(
                    value = answers[index],
                    placeholder = "\u2026",
                    singleLine = true,
                    onValueChange = { answers[index] = it },
                )
            }
        }
        // A problem from the caller replaces the local mismatch message.
        if (showError || problem.isNotEmpty()) {
            Text(
                if (problem.isEmpty()) stringResource(2131821616) else problem,
                color = colors.error,
                style = Typography.textStyle(13, FontWeight.Normal),
            )
        }
        // Each answer is trimmed and compared without case, and all must match before onConfirm
        // runs; a mismatch sets showError, which stays set until Back.
        PrimaryButton(
            text = stringResource(2131820963),
            onClick = {
                val matches = picked.withIndex().all { (i, wordIndex) ->
                    answers[i].trim().equals(phrase[wordIndex], ignoreCase = true)
                }
                if (matches) onConfirm() else showError = true
            },
        )
        // Back clears the local error before leaving, so a later return does not show a stale
        // message.
        SecondaryButton(
            text = stringResource(2131821618),
            onClick = {
                showError = false
                onBack()
            },
        )
        Spacer(Modifier.height(8.dp))
    }
}

@Composable
fun WarningNote() {
    val colors = AppColors.current
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(colors.warning.copy(alpha = 0.1f))
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(11.dp),
    ) {
        Text("\u26a0", color = colors.warning, style = Typography.textStyle(15, FontWeight.Normal))
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(
                stringResource(R.string.button_cancel),
                color = colors.text,
                style = Typography.textStyle(14, FontWeight.SemiBold),
            )
            Text(
                stringResource(R.string.risk_slow),
                color = colors.muted,
                style = Typography.textStyle(13, FontWeight.Normal),
            )
        }
    }
}

@Composable
fun CapsuleHeader(onCreate: () -> Unit, onRestore: () -> Unit) {
    val colors = AppColors.current
    // The page count comes from options.size, the same list the pager pages index into.
    val pagerState = rememberPagerState { options.size }
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.heightIn(min = 16.dp).weight(0.5f))
        LogoMark(
            Modifier
                .size(84.dp)
                .drawBehind { drawCircle(colors.accent.copy(alpha = 0.12f)) },
        )
        Text(
            "Amika",
            Modifier.padding(top = 16.dp),
            color = colors.text,
            style = Typography.digitStyle(38),
        )
        Text(
            stringResource(R.string.remove_labels_from_device),
            Modifier.padding(top = 8.dp),
            color = colors.muted,
            textAlign = TextAlign.Center,
            style = Typography.textStyle(16, FontWeight.Normal),
        )
        Spacer(Modifier.height(22.dp))
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.height(214.dp),
            contentPadding = PaddingValues(horizontal = 3.dp),
            pageSpacing = 12.dp,
        ) { page ->
            OptionCard(options[page])
        }
        Spacer(Modifier.height(16.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(7.dp)) {
            for (index in options.indices) {
                // The current page's dot is an 18 dp pill in the accent; the others are 6 dp
                // circles at 35 % alpha. currentPage follows the user's swipes.
                val selected = index == pagerState.currentPage
                Box(
                    Modifier
                        .height(6.dp)
                        .width(if (selected) 18.dp else 6.dp)
                        .clip(CircleShape)
                        .background(if (selected) colors.accent else colors.subtle.copy(alpha = 0.35f)),
                )
            }
        }
        Spacer(Modifier.heightIn(min = 16.dp).weight(1f))
        PrimaryButton(text = stringResource(R.string.message_nearby), onClick = onCreate)
        Spacer(Modifier.height(10.dp))
        SecondaryButton(text = stringResource(R.string.message_lan), onClick = onRestore)
        // The bottom spacer also takes the navigation bar inset, keeping the buttons clear of it.
        Spacer(Modifier.heightIn(min = 24.dp).weight(0.5f).navigationBarsPadding())
    }
}

/** A user card: its text; a tap hands the card to onPick, and its close calls onClose. */
@Composable
fun renderUserCard(card: UserCardContent, slot: Int, text: String?, selected: Boolean, onPick: m4.c_2, onClose: m4.a_2,
    composer: Composer, changed: Int) {
    Row {
        Text(text ?: "", Modifier.clickable { onPick.invoke(card) }.padding(16.dp))
        Text("×", Modifier.clickable { onClose.b() }.padding(16.dp))
    }
}

/** A screen's title: its text, at the size given. */
@Composable
fun ScreenTitle(size: Int, text: String, modifier: Modifier, composer: Composer, changed: Int) {
    // size is applied in sp, so the title follows the user's font scale.
    Text(text, modifier, fontSize = size.sp)
}

@Composable
fun NumberedItem(
    level: Int,
    text: String?,
    modifier: Modifier,
) {
    val colors = AppColors.current
    Row(
        modifier
            .height(38.dp)
            .clip(RoundedCornerShape(11.dp))
            .background(colors.surfaceVariant)
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // level is zero-based and shown one-based, in a fixed 16 dp end-aligned column with
        // tabular digits, so 9 and 10 line up on the right.
        Text(
            (level + 1).toString(),
            Modifier.width(16.dp),
            color = colors.subtle,
            textAlign = TextAlign.End,
            style = Typography.tabularStyle(12, FontWeight.Normal),
        )
        // A null word shows as an empty string.
        Text(
            text ?: "",
            color = colors.text,
            style = Typography.tabularStyle(15, FontWeight.Medium),
        )
    }
}
