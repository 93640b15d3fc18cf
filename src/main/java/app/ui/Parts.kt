@file:JvmName("Parts")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import im.amika.core.ChatPins

// The chat list's own parts. The Java screens call them with the composer and their change bits
// last; a pass composes every call in full and does not read them.

private fun named(name: String): ImageVector = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).build()

/** The portrait of the saved letters. */
@Composable
fun SavedAvatar(size: Int, composer: Composer, changed: Int) {
    val colors = AppColors.current
    Box(Modifier.size(size.dp).clip(CircleShape).background(colors.accent)) {
        DrawIcon(named("Saved letters"), size / 2, colors.onAccent)
    }
}

/** The mark of a muted talk. */
@Composable
fun MutedIcon(size: Int, changed: Int, tint: Long, composer: Composer) = DrawIcon(named("Muted"), size, Color.fromPacked(tint))

/** The mark of a pinned talk. */
@Composable
fun PinIcon(size: Int, changed: Int, tint: Long, composer: Composer) = DrawIcon(named("Pinned"), size, Color.fromPacked(tint))

/** The mark of a talk whose key was checked. */
@Composable
fun VerifyIcon(size: Int, changed: Int, tint: Long, composer: Composer) = DrawIcon(named("Verified"), size, Color.fromPacked(tint))

/** The picture over the empty chat list. */
@Composable
fun Illustration(modifier: Modifier?, composer: Composer, changed: Int) =
    DrawIcon(named("No chats"), 56, AppColors.current.accent)

/** The dot that shows whether the app is connected. */
@Composable
fun StatusDot(modifier: Modifier?, size: Float, connected: Boolean, composer: Composer, changed: Int, defaults: Int) {
    val colors = AppColors.current
    Box((modifier ?: Modifier).size(if (size > 0f) size.dp else 8.dp).clip(CircleShape).background(if (connected) colors.accent else colors.muted))
}

/** A rounded panel holding content. */
@Composable
fun Panel(modifier: Modifier?, padding: Int, content: R0.a_2, composer: Composer, changed: Int, defaults: Int) {
    Column(
        (modifier ?: Modifier).clip(RoundedCornerShape(18.dp)).background(AppColors.current.surface)
            .padding(if (padding > 0) padding.dp else 16.dp),
    ) {
        content.invoke()
    }
}

/** Asks how long to mute the talk named name: each span goes to onResult; dismissing closes it. */
@Composable
fun TalkDialog(changed: Int, composer: Composer, name: String, onDismiss: m4.a_2, onResult: m4.c_2) {
    val colors = AppColors.current
    AlertDialog(
        onDismissRequest = { onDismiss.b() },
        confirmButton = {},
        dismissButton = { TextButton(onClick = { onDismiss.b() }) { Text(stringResource(R.string.cancel)) } },
        title = { Text(name) },
        text = { Column { MuteDurationOptions(onResult, colors).g(currentComposer, 0) } },
    )
}

/** Says that no more talks can be pinned. */
@Composable
fun NoticeDialog(onDismiss: m4.a_2, composer: Composer, changed: Int) {
    AlertDialog(
        onDismissRequest = { onDismiss.b() },
        confirmButton = { TextButton(onClick = { onDismiss.b() }) { Text(stringResource(R.string.close)) } },
        title = { Text(stringResource(R.string.pin_limit_title)) },
        text = { Text(stringResource(R.string.pin_limit_message, ChatPins.LIMIT)) },
    )
}

/**
 * Writes the first letter to a UIN that is not among the talks yet: the title names the UIN, the
 * field starts with the greeting, and Send hands the text on (onPick); back leaves (onBack).
 */
@Composable
fun composeMessageBar(index: Int, changed: Int, composer: Composer, onBack: m4.a_2, onPick: m4.c_2) {
    val greeting = stringResource(R.string.knock_greeting)
    val text = remember(index) { mutableStateOf(greeting) }
    Column(Modifier.padding(16.dp)) {
        Row {
            IconButton(onClick = { onBack.b() }) { DrawIcon(named("Back"), 24, AppColors.current.text) }
            Text(stringResource(R.string.knock_title, TalkNameKt.uinText(index)))
        }
        Text(stringResource(R.string.knock_subtitle))
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            label = { Text(stringResource(R.string.knock_hint)) },
        )
        TextButton(onClick = {
            onPick.invoke(text.value)
            // The request is on its way: back to the chats, where the talk shows as waiting.
            onBack.b()
        }) { Text(stringResource(R.string.knock_send)) }
    }
}

/** The search field: its value, the hint shown while it is empty, and where each edit goes. */
@Composable
fun SearchField(value: String, hint: String, onValueChange: m4.c_2, composer: Composer, changed: Int) {
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange.invoke(it) },
        placeholder = { Text(hint) },
        singleLine = true,
    )
}
