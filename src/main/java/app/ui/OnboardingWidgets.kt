/*
 * Composables for the first-run screens: buttons, text boxes, a step's top bar and card, the logo
 * with an optional progress ring, badges and a rotatable chevron. It also holds formatCode, which
 * groups digits in threes by reversing the number's text, chunking it and reversing it back. Each
 * composable reads AppColors.current when it runs and sets its text style through Typography. The
 * text boxes hold no state of their own: the caller passes value and must store what onValueChange
 * gives, or the typing will not show.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The first run's own widgets, in the app's colours and type.

/** The filled button of a step. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, enabled: Boolean = true) {
    val colors = AppColors.current
    // Full width and 52dp high with 15dp corners, the same as SecondaryButton, so the two line up.
    // When enabled is false, Material's disabled colours replace the accent ones.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(52.dp),
        enabled = enabled,
        shape = RoundedCornerShape(15.dp),
        colors = ButtonDefaults.buttonColors(containerColor = colors.accent, contentColor = colors.onAccent),
    ) {
        Text(text, style = Typography.textStyle(16, FontWeight.SemiBold))
    }
}

/** The outlined button beside it. */
@Composable
fun SecondaryButton(text: String, onClick: () -> Unit) {
    val colors = AppColors.current
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth().height(52.dp), shape = RoundedCornerShape(15.dp)) {
        Text(text, color = colors.accent, style = Typography.textStyle(16, FontWeight.Medium))
    }
}

/** A one-field box; the placeholder shows while it is empty. */
@Composable
fun InputField(value: String, placeholder: String, singleLine: Boolean, onValueChange: (String) -> Unit) {
    val colors = AppColors.current
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(13.dp)).background(colors.surfaceVariant).padding(14.dp),
        textStyle = Typography.textStyle(16, FontWeight.Normal),
        singleLine = singleLine,
        decorationBox = { inner ->
            Box {
                // The placeholder is drawn first in the Box and the field on top of it, so the
                // caret sits over the hint. The hint vanishes at the first character, because
                // value is then no longer empty.
                if (value.isEmpty()) Text(placeholder, color = colors.subtle, style = Typography.textStyle(16, FontWeight.Normal))
                inner()
            }
        },
    )
}

/** The many-line box the recovery words are typed or pasted into. */
@Composable
fun PhraseInput(value: String, hint: String, onValueChange: (String) -> Unit) {
    val colors = AppColors.current
    // heightIn(min = 120.dp) together with minLines = 4 keeps the box tall before anything is
    // pasted, and longer phrases can still grow it. The typed text uses the tabular style.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().heightIn(min = 120.dp).clip(RoundedCornerShape(16.dp)).background(colors.surface).padding(14.dp),
        textStyle = Typography.tabularStyle(15, FontWeight.Normal),
        minLines = 4,
        decorationBox = { inner ->
            Box {
                if (value.isEmpty()) Text(hint, color = colors.subtle, style = Typography.textStyle(15, FontWeight.Normal))
                inner()
            }
        },
    )
}

/** The bar over a step: back, the title, and the subtitle and actions when given. */
@Composable
fun TopBar(title: String, subtitle: String?, onBack: () -> Unit, actions: (@Composable () -> Unit)?) {
    val colors = AppColors.current
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // ChevronIcon's rule is that 0 points down, so a rotation of 90 degrees turns the chevron
        // to serve as the back mark.
        IconButton(onClick = onBack) { ChevronIcon(18.dp, colors.text, 90f) }
        // weight(1f) gives the titles all the width left after the back button, which pushes any
        // actions to the end of the row.
        Column(Modifier.weight(1f)) {
            Text(title, color = colors.text, style = Typography.textStyle(18, FontWeight.SemiBold))
            if (subtitle != null) Text(subtitle, color = colors.muted, style = Typography.textStyle(13, FontWeight.Normal))
        }
        // When actions is null, nothing is drawn after the titles.
        actions?.invoke()
    }
}

/** A rounded card holding a step's content. */
@Composable
fun SectionCard(content: @Composable () -> Unit) {
    val colors = AppColors.current
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(18.dp)).background(colors.surface).padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) { content() }
}

/** The app's mark: a round badge; with progress, the ring of the keys being made. */
@Composable
fun LogoMark(modifier: Modifier, progress: Float = 0f) {
    val colors = AppColors.current
    Box(modifier, contentAlignment = Alignment.Center) {
        Box(Modifier.size(44.dp).clip(CircleShape).background(colors.accent))
        // The ring appears only for progress above zero, so 0 or a negative value shows just the
        // 44dp badge. The 64dp ring circles the badge, and progress is handed over as a lambda.
        if (progress > 0f) CircularProgressIndicator({ progress }, Modifier.size(64.dp), colors.accent, 3.dp)
    }
}

/** A shield-like badge: filled or outlined. */
@Composable
fun BadgeIcon(size: Dp, tint: Color, filled: Boolean) {
    // The corner radius is a third of the size, so a 24dp badge gets 8dp corners. An unfilled
    // badge uses the same tint at 35% alpha.
    Box(Modifier.size(size).clip(RoundedCornerShape(size / 3)).background(if (filled) tint else tint.copy(alpha = 0.35f)))
}

/** A chevron turned by rotation degrees (0 points down, 270 to the end). */
@Composable
fun ChevronIcon(size: Dp, tint: Color, rotation: Float) {
    Text("\u2304", Modifier.size(size).rotate(rotation), color = tint)
}

/** A number in groups of three digits: 1234567 is "1 234 567". */
fun formatCode(value: Int): String = value.toString().reversed().chunked(3).joinToString(" ").reversed()
