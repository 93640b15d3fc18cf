/*
 * Compose building blocks for the screen where a user answers a verification request with checked
 * digits. renderAnswerSheet holds the interaction state and places renderAnswerCard inside a modal
 * bottom sheet. A tap on the card's fallback link flips the sheet's showFull flag. Accepting sets
 * a second flag that shows ConfirmDialog, and only its confirm button reports true through
 * onAnswer. renderHintRow and renderLabeledItem are standalone rows that share the same color and
 * typography sources.
 */
@file:JvmName("AnswerComponents")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.sync.CheckedDigits
import im.amika.core.Known
import im.amika.core.Safety

/// Centered, tappable hint row.
@Composable
fun renderHintRow(onClick: () -> Unit) {
    val c = AppColors.current
    // Modifier order matters here: clip comes before background so the fill gets rounded corners,
    // and clickable comes before padding so the whole padded area takes taps and the ripple stays
    // inside the rounded shape.
    Text(
        stringResource(R.string.row_type_to_compose),
        color = c.cardBackground,
        style = Typography.textStyle(17, FontWeight.Bold),
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(c.hintBackground)
            .clickable(onClick = onClick)
            .padding(vertical = 15.dp),
    )
}

/// Answer-confirmation card: a label and caption, the emoji grid, and
/// either the full number lines or a tappable fallback link.
@Composable
fun renderAnswerCard(
    digits: CheckedDigits,
    showFull: Boolean,
    isValid: Boolean,
    onClick: () -> Unit,
) {
    val c = AppColors.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Top label: bold prefix + gray caption.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // isValid only swaps the label and caption strings; the emoji grid and the number
            // lines below still render from the same digits either way.
            Text(
                if (isValid) stringResource(R.string.row_safety_number_label) else stringResource(R.string.row_safety_number_invalid_label),
                color = c.primaryText,
                style = Typography.textStyle(13, FontWeight.Bold),
            )
            Text(
                if (isValid) stringResource(R.string.row_safety_number_caption) else stringResource(R.string.row_safety_number_invalid_caption),
                color = c.secondaryText,
                textAlign = TextAlign.Center,
                style = Typography.textStyle(13, FontWeight.Normal),
            )
        }
        // Emoji grid, five emoji per row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .background(c.cardSurface)
                .padding(horizontal = 12.dp, vertical = 22.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // chunked(5) cuts the emoji list into rows of five and leaves any remainder in a
            // shorter last row, e.g. 12 emoji give rows of 5, 5 and 2. With SpaceBetween, a 2-item
            // row pushes its emoji to the two edges, so they do not line up under the columns
            // above.
            val rows = Safety.emoji(digits.digits).chunked(5)
            rows.forEach { row ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    row.forEach { e ->
                        Text(
                            e,
                            style = Typography.textStyle(30, FontWeight.Normal),
                        )
                    }
                }
            }
        }
        // showFull picks between the plain number lines and the fallback link. onClick is wired
        // only to the link, so while the lines are shown the card has nothing tappable.
        if (showFull) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(18.dp))
                    .background(c.cardSurface)
                    .padding(vertical = 18.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Safety.lines turns the same digits into text lines, and each line gets its own
                // Text, centered by the column's alignment.
                Safety.lines(digits.digits).forEach { line ->
                    Text(
                        line,
                        color = c.primaryText,
                        style = Typography.tabularStyle(17, FontWeight.Normal),
                    )
                }
            }
        } else {
            // As in the hint row, clip then clickable then padding gives a touch target that
            // includes the padding and a ripple clipped to the 10dp corners.
            Text(
                stringResource(R.string.row_tap_for_fallback),
                color = c.primaryText,
                style = Typography.textStyle(14, FontWeight.Normal),
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onClick)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
            )
        }
    }
}

// MARK: - Answer sheet

/// Bottom sheet for answering a verification request. Accepting goes
/// through a confirmation dialog before `onAnswer` is called.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderAnswerSheet(
    digits: CheckedDigits,
    onAnswer: (Boolean) -> Unit,
    onClose: () -> Unit,
    visible: Boolean,
    chain: Known.Chain,
    last: Int,
) {
    val c = AppColors.current
    // Both flags live in remember, so they survive recomposition but reset to false whenever this
    // sheet leaves composition and is shown again.
    var showFull by remember { mutableStateOf(false) }
    var showFirstContactConfirm by remember { mutableStateOf(false) }

    // skipPartiallyExpanded = true opens the sheet straight to full height. Dragging or tapping
    // outside calls onClose, and nothing is reported through onAnswer.
    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = c.sheetBackground,
        dragHandle = { BottomSheetDefaults.DragHandle(color = c.secondaryText) },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // The card always gets isValid = true here, so the sheet shows the valid label and
            // caption. Its onClick flips showFull, so the first tap on the fallback link swaps the
            // link for the full number lines.
            renderAnswerCard(digits, showFull, true, onClick = { showFull = !showFull })
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Reject reports false at once, with no confirmation. The sheet does not hide
                // itself here; whether it goes away is up to the caller.
                Text(
                    stringResource(R.string.answer_reject),
                    color = c.primaryText,
                    modifier = Modifier.clickable { onAnswer(false) },
                )
                // Accept does not call onAnswer directly; it only raises the flag that composes
                // the confirmation dialog below.
                Text(
                    stringResource(R.string.answer_accept),
                    color = c.primaryText,
                    modifier = Modifier.clickable { showFirstContactConfirm = true },
                )
            }
        }
    }

    // The dialog is composed beside the sheet, not inside its content, and it stays up for as long
    // as the flag is true.
    if (showFirstContactConfirm) {
        // stringResource is a composable call, so the texts are resolved here during composition
        // rather than inside the dialog's callbacks.
        val title = stringResource(R.string.confirm_answer_accept_title)
        val message = stringResource(R.string.confirm_answer_accept_message)
        val confirm = stringResource(R.string.confirm_yes)
        // onConfirm clears the flag before reporting true, so the dialog goes away even if the
        // caller keeps the sheet open. onDismiss only clears the flag, so backing out reports
        // nothing.
        ConfirmDialog(
            title = title,
            text = message,
            confirmText = confirm,
            destructive = true,
            onDismiss = {
                showFirstContactConfirm = false
            },
            onConfirm = {
                showFirstContactConfirm = false
                onAnswer(true)
            },
        )
    }
}

// MARK: - Labeled row

/// Labeled row: tinted icon + title + subtitle + optional action link.
@Composable
fun renderLabeledItem(
    icon: ImageVector,
    iconColor: Color,
    title: String,
    subtitle: String,
    action: Pair<String, () -> Unit>? = null,
) {
    val c = AppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(c.cardSurface)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // The icon sits on a 34dp circle filled with its own color at 14% alpha, which gives a
        // tinted backdrop in the icon's hue.
        Box(
            modifier = Modifier
                .size(34.dp)
                .clip(CircleShape)
                .background(iconColor.copy(alpha = 0.14f)),
            contentAlignment = Alignment.Center,
        ) {
            DrawIcon(icon, 18, iconColor)
        }
        // weight(1f) gives the text column whatever width is left after the 34dp icon and the 14dp
        // gap, so long titles or subtitles wrap instead of pushing the row wider.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(title, color = iconColor, style = Typography.textStyle(16, FontWeight.Bold))
            Text(subtitle, color = c.primaryText, style = Typography.textStyle(14, FontWeight.Normal))
            // The action defaults to null, and then no link is drawn; when present, the pair is
            // split into its label and its tap handler.
            if (action != null) {
                val (label, onTap) = action
                // RoundedCornerShape(50) means 50 percent corners, which makes a pill with fully
                // round ends. The sheet background color sets the pill apart from the card surface
                // behind it.
                Text(
                    label,
                    color = c.primaryText,
                    style = Typography.textStyle(14, FontWeight.Bold),
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .clip(RoundedCornerShape(50))
                        .background(c.sheetBackground)
                        .clickable(onClick = onTap)
                        .padding(horizontal = 12.dp, vertical = 7.dp),
                )
            }
        }
    }
}
