package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.Composables
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.Calendar
import kotlin.math.cos
import kotlin.math.sin

// The app's icons and the small drawn pieces beside them. The Java screens call them with the
// composer and their change bits last; a pass composes every call in full, so those are not read.
// An icon whose vector data the code holds is drawn from it; the others are plain placeholders
// that show by name.

private fun iconSize(size: Int): Dp = (if (size > 0) size else 24).dp

/** The vector of an icon the code holds no data for: empty, named. */
private fun placeholderVector(name: String): ImageVector = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).build()

/** An icon the code holds no vector data for: a plain placeholder, labelled by its name. */
@Composable
private fun placeholder(name: String, size: Int, tint: Long) {
    Icon(placeholderVector(name), name, Modifier.size(iconSize(size)), Color.fromPacked(tint))
}

@Composable fun ArchiveIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Archive", size, tint)
@Composable fun ArrowBackIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Back", size, tint)
@Composable fun ArrowCircleDownIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Scroll down", size, tint)
@Composable fun BellIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Notifications", size, tint)
@Composable fun CameraIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Camera", size, tint)
@Composable fun CameraSwitchIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Switch camera", size, tint)
@Composable fun CopyIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Copy", size, tint)
@Composable fun ChatIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Chat", size, tint)
@Composable fun CloseIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Close", size, tint)
@Composable fun DeleteIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Delete", size, tint)
@Composable fun DownloadIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Download", size, tint)
@Composable fun FileIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("File", size, tint)
@Composable fun Icon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Icon", size, tint)
@Composable fun IndicatorIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Indicator", size, tint)
@Composable fun LinkIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Link", size, tint)
@Composable fun MicIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Microphone", size, tint)
@Composable fun MicOffIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Microphone off", size, tint)
@Composable fun PauseIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Pause", size, tint)
@Composable fun PersonRemoveIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Remove person", size, tint)
@Composable fun RemoveCircleIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Remove", size, tint)
@Composable fun ReplyIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Reply", size, tint)
@Composable fun RetryIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Retry", size, tint)
@Composable fun SearchIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Search", size, tint)
@Composable fun SecurityIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Security", size, tint)
@Composable fun SetupContent(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Setup", size, tint)
@Composable fun ShareIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Share", size, tint)
@Composable fun SoundModeIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Sound", size, tint)
@Composable fun StorageIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Storage", size, tint)
@Composable fun TagIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Tag", size, tint)
@Composable fun ThemeIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Theme", size, tint)
@Composable fun TrashIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Delete", size, tint)
@Composable fun VoiceModeIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Voice", size, tint)
@Composable fun VoiceOverIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Voice over", size, tint)
@Composable fun WaveLoader(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Loading", size, tint)
@Composable fun addIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Add", size, tint)
@Composable fun attachFileIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Attach", size, tint)
@Composable fun banner(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Banner", size, tint)
@Composable fun checkIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Check", size, tint)
@Composable fun downloadIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Download", size, tint)
@Composable fun drawAntennaIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Antenna", size, tint)
@Composable fun drawButtonIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Button", size, tint)
@Composable fun drawColoredBox(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Box", size, tint)
@Composable fun drawDefaultIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Icon", size, tint)
@Composable fun drawDefaultIcon2(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Camera", size, tint)
@Composable fun drawFallbackIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Icon", size, tint)
@Composable fun drawFileIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("File", size, tint)
@Composable fun drawFlashOnIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Flash on", size, tint)
@Composable fun drawIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Icon", size, tint)
@Composable fun drawIconRow(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Icon", size, tint)
@Composable fun drawInfoIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Info", size, tint)
@Composable fun keyboardIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Keyboard", size, tint)
@Composable fun emojiIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Emoji", size, tint)
@Composable fun drawSpeedIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Speed", size, tint)
@Composable fun drawTintedIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Icon", size, tint)
@Composable fun helpOutlineIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Help", size, tint)
@Composable fun imageIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Image", size, tint)
@Composable fun locationIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Location", size, tint)
@Composable fun openInNewIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Open", size, tint)
@Composable fun playArrowIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Play", size, tint)

/** An icon button that shows whether it is on; tapping it calls onClick. */
@Composable
fun ToggleIcon(changed: Int, composer: Composer, modifier: Modifier, onClick: Function0<*>, on: Boolean) {
    Box(modifier.clickable { onClick() }) { placeholder(if (on) "On" else "Off", 24, AppColors.current.iconTint) }
}

/** A swipeable item: its content (the swipe itself is not animated here). */
@Composable
fun SwipeItem(state: Any, enabled: Boolean, content: Function2<Composer, Int, *>, composer: Composer, changed: Int) {
    Box { content(composer, 0) }
}

/** A list of drawn items, one under another, each composed as it is given. */
@Composable
fun drawItemList(items: List<*>, composer: Composer, changed: Int) {
    Column { items.forEach { Composables.call(it) } }
}

/** A settings section: its title (labelRes) calls action, its label calls onClick with itself. */
@Composable
fun showSettingsSection(labelRes: Int, label: String, onClick: Function1<String, *>, action: Function0<*>, composer: Composer, changed: Int) {
    Column {
        Text(androidx.compose.ui.res.stringResource(labelRes), Modifier.clickable { action() })
        Text(label, Modifier.clickable { onClick(label) })
    }
}

@Composable fun refreshIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Refresh", size, tint)
@Composable fun retryIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Retry", size, tint)
@Composable fun roundIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Round", size, tint)
@Composable fun scheduleIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Schedule", size, tint)
@Composable fun sendIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Send", size, tint)
@Composable fun showInsetContent(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Icon", size, tint)
@Composable fun themeIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Theme", size, tint)
@Composable fun videocamOffIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Camera off", size, tint)

/** The action icon's vector (the code holds no data for it). */
fun actionIcon(): ImageVector = placeholderVector("Action")

/** The float a state holds. */
fun floatOf(state: MutableState<*>): Float = state.value as Float

/** A soft glow of [color] at [alpha] over the whole area, as a circle from the centre. */
fun drawGlow(scope: DrawScope, color: Color, alpha: Float) =
    scope.drawCircle(color.copy(alpha = alpha))

/** Eight petals within [size] around the centre, alternating [color] and [accent]. */
fun DrawScope.drawPetals(size: Float, color: Long, accent: Long) {
    val ring = size * 0.375f
    for (i in 0 until 8) {
        val angle = Math.toRadians(i * 45.0)
        val at = Offset(center.x + (ring * cos(angle)).toFloat(), center.y + (ring * sin(angle)).toFloat())
        drawCircle(c1.u_2(if (i % 2 == 0) color else accent), size / 8f, at)
    }
}

/** drawPetals with a disc of [core] at the centre; [defaults] marks the arguments left out. */
fun DrawScope.drawPetals(size: Float, color: Long, accent: Long, core: Color?, defaults: Int) {
    drawPetals(size, color, accent)
    if (core != null) drawCircle(core, size / 8f, center)
}

/**
 * A read tick: a short stroke down and a long one up, in a square of side [extent] set [inset]
 * in from the top left and moved [shift] to the right (CanvasDrawer draws one, or two apart).
 */
fun drawCheckmark(scope: DrawScope, color: Long, strokeWidth: Float, inset: Float, extent: Float, shift: Float) {
    val tint = Color.fromPacked(color)
    val left = inset + shift
    val start = Offset(left, inset + extent * 0.55f)
    val bottom = Offset(left + extent * 0.35f, inset + extent * 0.9f)
    val end = Offset(left + extent, inset + extent * 0.1f)
    scope.drawLine(tint, start, bottom, strokeWidth)
    scope.drawLine(tint, bottom, end, strokeWidth)
}

/**
 * A bar across the middle from [from] to [to] (fractions of [size]), [width] thick, in [color]
 * with [tail] at its end (CanvasDrawer2 draws two, one over the other).
 */
fun drawGradientBar(scope: DrawScope, color: Long, width: Float, from: Float, size: Float, to: Float, tail: Long) {
    val y = size / 2f
    val middle = (from + to) / 2f * size
    scope.drawLine(Color.fromPacked(color), Offset(from * size, y), Offset(middle, y), width * scope.density)
    scope.drawLine(Color.fromPacked(tail), Offset(middle, y), Offset(to * size, y), width * scope.density)
}

/** A round indicator of [radius] at the centre: [color], a ring of [faded] within, an [accent] dot. */
fun drawIndicator(scope: DrawScope, radius: Float, color: Long, faded: Long, accent: c1.u_2?, defaults: Int) {
    scope.drawCircle(Color.fromPacked(color), radius)
    scope.drawCircle(Color.fromPacked(faded), radius * 0.7f)
    if (accent != null) scope.drawCircle(accent, radius * 0.3f)
}

// ActionDispatcher's floating glyphs, seven in turn (i % 7): each one's height in dp, its place
// down the area as a fraction, and the alpha of its colour.
@JvmField val barHeights = floatArrayOf(14f, 18f, 12f, 20f, 16f, 13f, 17f)
@JvmField val barAlphas = floatArrayOf(0.2f, 0.35f, 0.5f, 0.65f, 0.3f, 0.55f, 0.75f)
@JvmField val minorFactors = floatArrayOf(0.5f, 0.35f, 0.6f, 0.4f, 0.55f, 0.3f, 0.45f)

// These take a defaults mask before the tint; a masked size is the default size.
@Composable fun NotificationsIcon(size: Int, changed: Int, defaults: Int, tint: Long, composer: Composer) = placeholder("Notifications", size, tint)
@Composable fun PlaceholderIcon(size: Int, changed: Int, defaults: Int, tint: Long, composer: Composer) = placeholder("Placeholder", size, tint)
@Composable fun SpeakerIcon(size: Int, changed: Int, defaults: Int, tint: Long, composer: Composer) = placeholder("Speaker", size, tint)
@Composable fun VolumeUpIcon(size: Int, changed: Int, defaults: Int, tint: Long, composer: Composer) = placeholder("Volume", size, tint)
@Composable fun checkCircleIcon(size: Int, changed: Int, defaults: Int, tint: Long, composer: Composer) = placeholder("Done", size, tint)

// The call screen's pieces, as CallScreenKt calls them.

/** The phone icon, or the hang-up icon when [hangUp]. */
@Composable
fun CallIcon(size: Int, tint: Long, hangUp: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    placeholder(if (hangUp) "Hang up" else "Call", size, tint)

/** A heart, filled when [filled]. */
@Composable
fun HeartIcon(size: Int, tint: Long, filled: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
    placeholder(if (filled) "Favorite" else "Favorite outline", size, tint)

@Composable fun MinimizeIcon(size: Int, tint: Long, rotation: Float, composer: Composer, changed: Int, defaults: Int) =
    placeholder("Minimize", size, tint)

/** The call header's backdrop, filling [modifier]. */
@Composable
fun CallBackground(modifier: Modifier, changed: Int, color: Long, composer: Composer, changed1: Int) {
    Box(modifier.background(Color(0xFF1D2A3A)))
}

/** A call's status line. */
@Composable
fun StatusText(text: String, style: androidx.compose.ui.text.TextStyle, color: Long, composer: Composer, changed: Int) {
    Text(text, color = Color.fromPacked(color), style = style)
}

/**
 * Rings spreading from [center] (a packed offset) as [progress] runs from 0 to 1: [count] rings,
 * 3 when 0, [spread] apart in dp, 40 when 0.
 */
@Composable
fun PulseRings(progress: Float, center: Long, modifier: Modifier, count: Int, spread: Float, composer: Composer, changed: Int, defaults: Int) {
    val rings = if (count > 0) count else 3
    val gap = if (spread > 0f) spread else 40f
    androidx.compose.foundation.Canvas(modifier) {
        val at = androidx.compose.ui.geometry.Offset(androidx.compose.ui.util.Packing.unpackFloat1(center), androidx.compose.ui.util.Packing.unpackFloat2(center))
        for (i in 0 until rings) {
            val phase = (progress + i.toFloat() / rings) % 1f
            drawCircle(Color.White.copy(alpha = (1f - phase) * 0.18f), radius = (60f + phase * gap * rings).dp.toPx(), center = at, style = androidx.compose.ui.graphics.drawscope.Stroke(1.5.dp.toPx()))
        }
    }
}

/** A soft glow around an avatar of [sizeDp] at [center] (a packed offset), breathing with [progress]. */
@Composable
fun AvatarGlow(progress: Float, sizeDp: Int, center: Long, modifier: Modifier, composer: Composer, changed: Int) {
    androidx.compose.foundation.Canvas(modifier) {
        val at = androidx.compose.ui.geometry.Offset(androidx.compose.ui.util.Packing.unpackFloat1(center), androidx.compose.ui.util.Packing.unpackFloat2(center))
        drawCircle(Color.White.copy(alpha = 0.08f + 0.08f * progress), radius = (sizeDp / 2f + 6f + 10f * progress).dp.toPx(), center = at)
    }
}

/** A round avatar of [size] dp: the photo when there is one, else the name's first letter. */
@Composable
fun Avatar(name: String, standing: Any?, size: Int, photo: ByteArray?, composer: Composer, changed: Int, defaults: Int) {
    val image = androidx.compose.runtime.remember(photo) {
        photo?.let { runCatching { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap() }.getOrNull() }
    }
    val round = androidx.compose.foundation.shape.CircleShape
    Box(
        Modifier.size(size.dp).clip(round).background(Color(0xFF5B7083)),
        contentAlignment = androidx.compose.ui.Alignment.Center,
    ) {
        if (image != null) {
            androidx.compose.foundation.Image(image, null, Modifier.size(size.dp), contentScale = androidx.compose.ui.layout.ContentScale.Crop)
        } else {
            Text(name.trim().take(1).uppercase(), color = Color.White)
        }
    }
}

/** An icon drawn from the vector data the caller holds. */
@Composable
fun DrawIcon(vector: ImageVector, size: Int, tint: Color) {
    Icon(vector, null, Modifier.size(iconSize(size)), tint)
}

/** DrawIcon as the Java screens call it. */
@Composable
fun DrawIcon(vector: ImageVector, size: Int, tint: Long, rotation: Float, composer: Composer, changed: Int, defaults: Int) =
    DrawIcon(vector, size, Color.fromPacked(tint))

/** A pencil on a round background. */
@Composable
fun EditIcon(size: Int, tint: Long, background: Long, composer: Composer, changed: Int) = placeholder("Edit", size, tint)

@Composable fun EditIcon(size: Int, changed: Int, tint: Long, composer: Composer) = placeholder("Edit", size, tint)

/** A call's direction: received or made. */
@Composable
fun callStatusIcon(size: Int, tint: Long, received: Boolean, flag: Boolean?, composer: Composer, changed: Int, defaults: Int) =
    placeholder(if (received) "Call received" else "Call made", size, tint)

/** A status mark: the state's label, dimmed when off; a tap calls onClick. */
@Composable
fun StatusIcon(state: IconState, on: Boolean, small: Boolean, modifier: Modifier, onClick: m4.a_2, composer: Composer, changed: Int) {
    Text(if (on) state.label else "(${state.label})", modifier.clickable { onClick.b() })
}

@Composable
fun chevronRightIcon(size: Int, tint: Long, rotation: Float, composer: Composer, changed: Int, defaults: Int) =
    placeholder("Chevron", size, tint)

@Composable
fun drawLockIcon(size: Int, tint: Long, locked: Boolean, composer: Composer, changed: Int) =
    placeholder(if (locked) "Locked" else "Unlocked", size, tint)

/** A switch in [modifier], on when [checked], its thumb moved by [progress] (0 to 1). */
@Composable
fun animatedSwitch(modifier: Modifier, progress: Float, checked: Boolean, composer: Composer, changed: Int, defaults: Int) {
    Switch(checked, null, modifier)
}

@Composable
fun visibilityIcon(tint: Long, visible: Boolean, composer: Composer, changed: Int) =
    placeholder(if (visible) "Visibility" else "Visibility off", 0, tint)

@Composable
fun toggleContent(kind: Int, tint: Long, checked: Boolean, composer: Composer, changed: Int) =
    placeholder(if (checked) "On" else "Off", 0, tint)

/** A line across, indented from the start by indent. */
@Composable
fun drawDivider(indent: Int, composer: Composer, changed: Int, defaults: Int) {
    HorizontalDivider(Modifier.padding(start = indent.dp))
}

/** A count in a small badge; nothing while the count is zero. */
@Composable
fun CountBadge(count: Int, muted: Boolean, composer: Composer, changed: Int, defaults: Int) {
    if (count > 0) Box { Text(if (count > 99) "99+" else count.toString()) }
}

/** An empty rounded box of [size], in the surface colour: the place of content still to come. */
@Composable
fun BoxedContent(size: Int, composer: Composer, changed: Int) {
    Box(Modifier.size(size.dp).clip(RoundedCornerShape(8.dp)).background(AppColors.current.surface))
}

/** The badge of a count that may be missing (none shown then). */
@Composable
fun CountIcon(count: Int?, composer: Composer, changed: Int, defaults: Int) = CountBadge(count ?: 0, false, composer, changed, defaults)

/** A tappable icon of [size]. */
@Composable
fun ActionIcon(size: Int, onClick: () -> Any?, composer: Composer, changed: Int) {
    Icon(placeholderVector("Action"), "Action", Modifier.size(iconSize(size)).clickable { onClick() })
}

/** The dot of the colour of what a peer tells about being there, [size] across. */
@Composable
fun statusIcon(standing: Standing, size: Float, composer: Composer, changed: Int) {
    Box(Modifier.size(size.dp).clip(CircleShape).background(Color.fromPacked(standing.color)))
}

/** The shape of one particle: an oval [width] wide and [height] tall, from the origin. */
fun sizeOf(width: Float, height: Float): androidx.compose.ui.graphics.Path =
    androidx.compose.ui.graphics.Path().apply { a.addOval(0f, 0f, width, height, android.graphics.Path.Direction.CW) }

/** A ring showing progress (spinning while the progress is unknown). */
@Composable
fun ProgressRing(progress: Float?, size: Float, strokeWidth: Float, color: Long, onCancel: Function0<*>?, composer: Composer, changed: Int, defaults: Int) {
    if (progress == null) {
        CircularProgressIndicator(Modifier.size(size.dp), Color.fromPacked(color), strokeWidth.dp)
    } else {
        CircularProgressIndicator({ progress }, Modifier.size(size.dp), Color.fromPacked(color), strokeWidth.dp)
    }
}

/** A section: its content under one another. */
@Composable
fun SectionHeader(modifier: Modifier?, changed: Int, content: Any, composer: Composer, changed1: Int, defaults: Int) {
    Column(modifier ?: Modifier) { Composables.call(content) }
}

/** A settings section: its title (a string resource, none for 0) over its content. */
@Composable
fun titledSection(modifier: Modifier?, titleRes: Int, content: Any, composer: Composer, changed: Int, defaults: Int) {
    Column(modifier ?: Modifier) {
        if (titleRes != 0) Text(androidx.compose.ui.res.stringResource(titleRes), fontWeight = FontWeight.SemiBold)
        Composables.call(content)
    }
}

/** A switch that calls onToggle when flipped. */
@Composable
fun askPrompt(checked: Boolean, enabled: Boolean, onToggle: Function0<*>, composer: Composer, changed: Int) {
    Switch(checked, { onToggle() }, enabled = enabled)
}

/** A text button, bold while selected. */
@Composable
fun tapButton(changed: Int, changed1: Int, defaults: Int, composer: Composer, modifier: Modifier?, title: String, onClick: Function0<*>, selected: Boolean) {
    TextButton(onClick = { onClick() }, modifier = modifier ?: Modifier) {
        Text(title, fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal)
    }
}

/** A dot that pulses while something is under way. */
@Composable
fun pulsingIndicator(modifier: Modifier, composer: Composer, changed: Int) {
    Box(modifier.size(8.dp))
}

/** The blocked people, each with a button that unblocks them; onBack leaves. */
@Composable
fun FreeListScreen(blocked: List<*>, onBack: Function0<*>, onUnblock: Function1<Any?, *>, composer: Composer, changed: Int) {
    Column {
        TextButton(onClick = { onBack() }) { Text("Back") }
        for (uin in blocked) {
            androidx.compose.foundation.layout.Row {
                Text(if (uin is Int) TalkNameKt.uinText(uin) else uin.toString())
                TextButton(onClick = { onUnblock(uin) }) { Text("Unblock") }
            }
        }
    }
}

/** The sites the account trusts: a field to add one, a remove button on each, and one to clear them all. */
@Composable
fun SiteTrustPanel(sites: List<*>, onBack: Function0<*>, onTrust: Function1<Any?, *>, onRemove: Function1<Any?, *>, onClear: Function0<*>, composer: Composer, changed: Int) {
    val entry = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf("") }
    Column {
        TextButton(onClick = { onBack() }) { Text("Back") }
        outlinedTextField(entry.value, "Site", null, false, false, { it: String -> entry.value = it }, composer, 0, 0)
        TextButton(onClick = { if (entry.value.isNotBlank()) onTrust(entry.value.trim()); entry.value = "" }) { Text("Trust") }
        for (site in sites) {
            androidx.compose.foundation.layout.Row {
                Text(site.toString())
                TextButton(onClick = { onRemove(site) }) { Text("Remove") }
            }
        }
        if (sites.isNotEmpty()) TextButton(onClick = { onClear() }) { Text("Clear") }
    }
}

/** A section under a title and subtitle; tapping the title calls onClick. */
@Composable
fun titledSection(title: String, subtitle: String, onClick: Function0<*>, content: Any, composer: Composer, changed: Int) {
    Column {
        TextButton(onClick = { onClick() }) { Text(title) }
        if (subtitle.isNotEmpty()) Text(subtitle)
        Composables.call(content)
    }
}

/** A picture to crop: Done hands back its centre square, Cancel leaves it. */
@Composable
fun cropImage(bitmap: android.graphics.Bitmap, onCrop: Function1<Any?, *>, onCancel: Function0<*>, composer: Composer, changed: Int) {
    Column(Modifier.fillMaxSize().background(AppColors.current.background)) {
        androidx.compose.foundation.Image(bitmap.asImageBitmap(), null)
        androidx.compose.foundation.layout.Row {
            TextButton(onClick = { onCancel() }) { Text("Cancel") }
            TextButton(onClick = {
                val side = minOf(bitmap.width, bitmap.height)
                onCrop(android.graphics.Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side))
            }) { Text("Done") }
        }
    }
}

/** A text field as the Java screens call it: value, placeholder, and the edits. */
@Composable
fun drawTextField(value: String, placeholder: String, onValueChange: Function1<Any?, *>, composer: Composer, changed: Int) =
    outlinedTextField(value, placeholder, null, false, false, { it: String -> onValueChange(it) }, composer, 0, 0)

/** The bar above the pages of a stack: its content, in modifier. */
@Composable
fun PageTransitionBar(stack: StackState, modifier: Modifier, content: Any, composer: Composer, changed: Int) {
    Box(modifier) { Composables.call(content) }
}

/** A dialog on an entry's title and subtitle: OK hands the entry on, Cancel dismisses. */
@Composable
fun AnimatedDialog(entry: TitledEntry, onSelect: Function1<Any?, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) {
    Column {
        Text(entry.title)
        Text(entry.subtitle)
        androidx.compose.foundation.layout.Row {
            TextButton(onClick = { onDismiss() }) { Text("Cancel") }
            TextButton(onClick = { onSelect(entry) }) { Text("OK") }
        }
    }
}

/** A text button in color, as the Java screens call it. */
@Composable
fun TitledTapButton(title: String, color: Color, onClick: Function0<*>, composer: Composer, changed: Int) =
    textButton(title, color, onClick, composer, changed)

/** A text button in color (a packed or boxed color). */
@Composable
fun FeedbackTextRow(title: String, color: Color, onClick: Function0<*>, composer: Composer, changed: Int) =
    textButton(title, color, onClick, composer, changed)

/** A border that runs round once over time (read from time), then calls onFinish; nothing is drawn here. */
@Composable
fun animatedBorder(scale: Long, radius: Float, time: Function0<*>, onFinish: Function0<*>, composer: Composer, changed: Int) {
    androidx.compose.runtime.LaunchedEffect(Unit) { onFinish() }
}

/** The icon of a settings row at index, in modifier. */
@Composable
fun drawRowIcon(modifier: Modifier, index: Int, tint: Long, composer: Composer, changed: Int) {
    Box(modifier) { placeholder("Row icon", 0, tint) }
}

/** A ring at progress, size a packed pair, stroke wide, at alpha. */
@Composable
fun circularProgress(progress: Float, size: Long, modifier: Modifier, strokeWidth: Int, alpha: Float, composer: Composer, changed: Int, defaults: Int) {
    CircularProgressIndicator({ progress }, modifier, strokeWidth = strokeWidth.dp)
}

/** An arch [width] wide and [height] tall: straight sides under a half circle, closed at the base. */
fun buildArchPath(width: Float, height: Float): c1.i_2 {
    val r = width / 2f
    val path = c1.i_2()
    path.moveTo(0f, height)
    path.lineTo(0f, minOf(r, height))
    path.arcTo(androidx.compose.ui.geometry.Rect(0f, 0f, width, width), 180f, 180f, false)
    path.lineTo(width, height)
    path.close()
    return path
}

/** The start (local midnight) of the day that holds millis. */
fun startOfDay(millis: Long): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = millis
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

/** The UTC midnight of the local calendar day that holds millis, as the date picker keys its days. */
fun toDateMillis(millis: Long): Long {
    val local = Calendar.getInstance()
    local.timeInMillis = millis
    val utc = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
    utc.clear()
    utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH))
    return utc.timeInMillis
}

/** A filled button, off while busy. */
@Composable
fun primaryButton(changed: Int, changed1: Int, defaults: Int, composer: Composer, modifier: Modifier?, title: String, onClick: Function0<*>, busy: Boolean) {
    Button(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = !busy) { Text(title) }
}

/** A text button in color. */
@Composable
fun textButton(title: String, color: Color, onClick: Function0<*>, composer: Composer, changed: Int) {
    TextButton(onClick = { onClick() }) { Text(title, color = color) }
}

/** A spinner, or a ring at progress when determinate. */
@Composable
fun loadingIndicator(modifier: Modifier, progress: Float, determinate: Boolean, composer: Composer, changed: Int, defaults: Int) {
    if (determinate) CircularProgressIndicator({ progress }, modifier) else CircularProgressIndicator(modifier)
}

/** A text field showing value (placeholder while empty), outlined in the accent when highlighted; edits go to onValueChange. */
@Composable
fun outlinedTextField(
    value: String,
    placeholder: String,
    modifier: Modifier?,
    readOnly: Boolean,
    highlighted: Boolean,
    onValueChange: Function1<String, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val colors = AppColors.current
    BasicTextField(
        value,
        { onValueChange(it) },
        (modifier ?: Modifier).border(1.dp, if (highlighted) colors.accent else colors.border, RoundedCornerShape(12.dp)).padding(12.dp),
        readOnly = readOnly,
        singleLine = true,
    ) { field ->
        if (value.isEmpty()) Text(placeholder, color = colors.hint)
        field()
    }
}

/** A round mark that every letter was read. */
@Composable
fun AllReadCircleIcon(size: Float, color: Long, modifier: Modifier, description: Int, strokeWidth: Float, composer: Composer, changed: Int, changed1: Int) =
    placeholder("All read", size.toInt(), color)

/** A round orb filling [modifier], in the accent colour when [accent], else muted; [progress] is not drawn. */
@Composable
fun orb(modifier: Modifier, progress: Float, accent: Boolean, composer: Composer, changed: Int, defaults: Int) {
    val colors = AppColors.current
    Box(modifier.clip(CircleShape).background(if (accent) colors.accent else colors.muted))
}

/** A decorative backdrop filling [modifier] (its particles are drawing only). */
@Composable
fun particleField(modifier: Modifier, composer: Composer, changed: Int) {
    Box(modifier)
}

/** A picture's backdrop filling [modifier] (drawing only). */
@Composable
fun drawBitmapBackground(modifier: Modifier, composer: Composer, changed: Int) {
    Box(modifier)
}

/** Icon number [index], tinted from [start] (its gradient's other end, [end], is drawing only). */
@Composable
fun coloredIcon(index: Int, start: Long, end: Long, composer: Composer, changed: Int) = placeholder("Icon $index", 0, start)

/** [text] in [style] and [color]. */
@Composable
fun styledLabel(text: String, style: androidx.compose.ui.text.TextStyle, color: Long, composer: Composer, changed: Int) {
    Text(text, color = Color.fromPacked(color), style = style)
}

/** A slider's track, in color. */
@Composable
fun SliderTrack(x: Float, y: Float, color: Long, modifier: Modifier, composer: Composer, changed: Int) {
    Box(modifier.background(Color.fromPacked(color)))
}

/** A dot of color. */
@Composable
fun colorIndicator(modifier: Modifier, color: Long, composer: Composer, changed: Int) {
    Box(modifier.size(10.dp).clip(CircleShape).background(Color.fromPacked(color)))
}

/**
 * A value loaded once per key: [initial] until [loader] (a suspend lambda, run in the composition's
 * scope, with that scope as its receiver where it takes one) hands back its result. Bit 2 of
 * defaults leaves out [initial] (null).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun rememberLoaded(key: Any?, initial: Any?, loader: Any, composer: Composer, changed: Int, defaults: Int): Any? =
    androidx.compose.runtime.produceState(if ((defaults and 2) != 0) null else initial, key) {
        value = if (loader is Function2<*, *, *>) (loader as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
        else (loader as suspend () -> Any?)()
    }.value
