/*
 * Compose building blocks for showing shared locations: message cards with map previews,
 * full-screen map dialogs, markers with a pulsing halo, and helpers for device location,
 * permissions, external map apps and address text. LetterCard picks MapPreview for own messages
 * and StaticMapPreview otherwise, and both draw MapMarker at the point. MapPreview keeps a camera
 * in state, renders a tile snapshot for it and moves the marker with animateFloatTo. TalkScreen
 * and LetterMapDialog ask for location permission, subscribe through rememberLocation, push the
 * fix into a compass state and hand their state holders to a screen shown in a Dialog. The pulse
 * is shared: rememberPulse supplies the 0..1 progress and drawPulse paints it for both pulseHalo
 * and LocationPulse.
 */
@file:JvmName("MapComposablesKt")
@file:JvmMultifileClass

package app.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.ViewTreeObserver
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Navigation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.map.MapStyle
import app.sync.ActionTask2
import app.sync.ChatSync
import app.sync.LocaleHelper
import im.amika.core.Bearing
import im.amika.core.GeoPoint
import im.amika.core.LocationRules
import im.amika.core.MapScale
import im.amika.core.Routes
import im.amika.core.Store
import org.osmdroid.config.Configuration
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import java.io.File
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import org.osmdroid.util.GeoPoint as OsmGeoPoint

/** Pulsing halo behind a marker; plain modifier when animations are off. */
@Composable
fun pulseHalo(color: Color): Modifier {
    // With animations off there is no transition at all, and the marker gets an unchanged
    // Modifier.
    val pulse = rememberPulse() ?: return Modifier
    // clip = false lets the ring spread past the marker's bounds, and half the smaller side
    // becomes the inner radius, so the ring starts at the marker's edge.
    return Modifier
        .graphicsLayer { clip = false }
        .drawBehind { drawPulse(pulse.value, color, center, size.minDimension / 2f) }
}

/** Draws one frame of the pulse: a ring outside [innerRadius], or a filled disc when there is none. */
fun DrawScope.drawPulse(progress: Float, color: Color, center: Offset, innerRadius: Float) {
    // The outer radius grows from 60% to 100% of 38dp * 0.95 as progress runs from 0 to 1. At
    // density 2 that base is 72.2 px, so progress 0.5 gives 0.8 * 72.2 = 57.76 px.
    val radius = (0.4f * progress + 0.6f) * (38.dp.toPx() * 0.95f)
    // Opacity fades linearly from 0.25 at the start of a cycle to 0 at its end.
    val ringColor = color.copy(alpha = (1f - progress) * 0.25f)
    // A stroke centred halfway between the two radii, as wide as their gap, fills exactly the band
    // from innerRadius to radius. With inner 30 and outer 57.76 the stroke sits at 43.88 and is
    // 27.76 wide.
    if (!(innerRadius <= 0f) && !(radius <= innerRadius)) {
        drawCircle(
            ringColor,
            radius = (radius + innerRadius) / 2,
            center = center,
            style = Stroke(width = radius - innerRadius)
        )
        return
    }
    // A positive inner radius that the ring has not yet passed draws nothing; only a non-positive
    // inner radius gives a filled disc.
    if (innerRadius <= 0f) {
        drawCircle(ringColor, radius = radius, center = center)
    }
}

/** Endless 0..1 pulse, or null when the system animator scale is zero. */
@Composable
fun rememberPulse(): State<Float>? {
    val context = LocalContext.current
    // The global animator scale is read once, when this call first enters the composition. A
    // change made in settings while it stays shown is not picked up.
    val animationsEnabled = remember {
        Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1f) != 0f
    }
    if (!animationsEnabled) return null
    // Each 1800 ms cycle eases out from 0 to 1 and then restarts at 0, so the ring grows and fades
    // and then jumps back small.
    return rememberInfiniteTransition("pulse").animateFloat(
        0f,
        1f,
        infiniteRepeatable(tween(1800, easing = CubicBezierEasing(0f, 0f, 0.58f, 1f))),
        "pulse"
    )
}

/**
 * Locale.US keeps a decimal point whatever the device locale, and the text has five decimals per
 * axis. The copy action in OpenInMapsMenu uses the same text.
 */
fun formatCoordinates(point: GeoPoint): String =
    String.format(Locale.US, "%.5f, %.5f", point.lat, point.lon)

/** Localised remaining time in hours and minutes. */
fun formatRemaining(context: Context, millis: Long): String {
    // The minutes-only string is used whenever hours is 0, including when minutes is 0 as well.
    // The hours-only string is used for whole hours.
    val (hours, minutes) = LocationRules.remainingParts(millis)
    return when {
        hours == 0 -> LocaleHelper.getLocalizedString(context, R.string.time_minutes, minutes)
        minutes == 0 -> LocaleHelper.getLocalizedString(context, R.string.time_hours, hours)
        else -> LocaleHelper.getLocalizedString(context, R.string.time_hours_minutes, hours, minutes)
    }
}

/** Last known device location while [enabled]; null until one arrives. */
@SuppressLint("MissingPermission")
@Composable
fun rememberLocation(enabled: Boolean): Location? {
    val context = LocalContext.current
    val location = remember { mutableStateOf<Location?>(null) }
    // The effect is keyed on enabled, so switching it disposes the old listener before a new
    // subscription starts.
    DisposableEffect(enabled) {
        if (!enabled) return@DisposableEffect onDispose { }
        // The !! throws if the system returns no location service.
        val manager = context.getSystemService(LocationManager::class.java)!!
        val listener = LocationListener { location.value = it }
        // One listener subscribes to each provider that is enabled at this moment, every 2 s with
        // no minimum distance. The state holds whichever fix arrived last, from any provider, not
        // the most accurate one.
        for (provider in manager.getProviders(true)) {
            // Callbacks arrive on the main looper, so the Compose state is written on the main
            // thread.
            manager.requestLocationUpdates(provider, 2_000L, 0f, listener, Looper.getMainLooper())
        }
        // removeUpdates with the shared listener unregisters it from all providers at once.
        onDispose { manager.removeUpdates(listener) }
    }
    // Turning enabled off stops updates but keeps the last fix, because the state is not reset.
    return location.value
}

/** Map attribution label in the corner of a map. */
@Composable
fun StatusCaption(mapStyle: MapStyle, modifier: Modifier) {
    val text = stringResource(2131821207)
    val style = Typography.textStyle(9, FontWeight.Normal)
    val dark = mapStyle.dark
    // Only the top-start corner is rounded, because MapPreview places this label in the bottom-end
    // corner of the preview.
    val textColor = Color(if (dark) 0xFFCCCCCC else 0xFF333333)
    val background = if (dark) Color.Black.copy(alpha = 0.6f) else Color.White.copy(alpha = 0.75f)
    Text(
        text,
        modifier = modifier
            .background(background, RoundedCornerShape(topStart = 6.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
            .padding(horizontal = 4.dp, vertical = 1.dp),
        color = textColor,
        style = style
    )
}

/**
 * The row is full width and tappable, with the title in the accent colour; the subtitle line is
 * left out when it is null.
 */
@Composable
fun ActionRow(title: String, subtitle: String?, onClick: () -> Unit) {
    val palette = AppColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 20.dp, vertical = 11.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(title, color = palette.accent, style = Typography.textStyle(16, FontWeight.Medium))
        if (subtitle != null) {
            Text(subtitle, color = palette.secondaryText, style = Typography.textStyle(12, FontWeight.Normal))
        }
    }
}

/** The map's bottom overlay (LocationScreen): [content] in a box placed by [modifier]. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun OverlayContent(content: Function2<androidx.compose.runtime.Composer, Int, Unit>, modifier: Modifier,
                   composer: androidx.compose.runtime.Composer, changed: Int) {
    // content is called directly with the given composer and no changed flags. The changed
    // argument is not read.
    Box(modifier) { content(composer, 0) }
}

/**
 * The ring is drawn at the overlay's current screen position, outside a 21dp inner radius. When
 * animations are off, nothing is composed.
 */
@Composable
fun LocationPulse(overlay: MarkerOverlay, color: Color, modifier: Modifier) {
    val pulse = rememberPulse() ?: return
    val radius = with(LocalDensity.current) { 21.dp.toPx() }
    Canvas(modifier.graphicsLayer()) {
        // No position drawn yet: no pulse.
        if (overlay.screenX.isNaN() || overlay.screenY.isNaN()) return@Canvas
        // screenX and screenY are used directly as canvas pixels, so the canvas has to share the
        // map view's coordinate space.
        val position = Offset(overlay.screenX, overlay.screenY)
        drawPulse(pulse.value, color, position, radius)
    }
}

/**
 * Card for a location message: a preview, then status rows that depend on whether the share is
 * live, still active and sent by this user.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LetterCard(
    letter: Store.Letter,
    point: GeoPoint,
    bytes: ByteArray?,
    onHold: () -> Unit,
    unreadCount: Int?
) {
    // When unreadCount is null there is no trailing slot, and each TrailingRow then lays out its
    // content alone.
    val trailing: (@Composable () -> Unit)? = if (unreadCount == null) null else {
        {
            Text(
                unreadCount.toString(),
                color = AppColors.current.secondaryText,
                style = Typography.textStyle(11, FontWeight.Normal)
            )
        }
    }
    val palette = AppColors.current
    val context = LocalContext.current
    // The clock is held in state so that each tick recomposes the card and re-evaluates active and
    // the remaining time.
    val now = remember { mutableStateOf(System.currentTimeMillis()) }
    val active = point.isActive(now.value)

    // Tick the clock while the live share runs so the remainder stays current.
    LaunchedEffect(letter.id, point.until) {
        // The loop ends as soon as the share is not live or has expired, so a static point never
        // ticks. A new until value restarts the loop.
        while (point.isLive && point.isActive(now.value)) {
            kotlinx.coroutines.delay(1_000)
            now.value = System.currentTimeMillis()
        }
    }

    Column(
        modifier = Modifier
            .width(240.dp)
            .combinedClickable(onLongClick = onHold, onClick = { ActionTask2(bytes, 15, letter).b() }),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Own messages get a tile snapshot rendered on the device, while others use the image
        // attached to the point. A live share counts as ended once it is no longer active.
        if (letter.mine) {
            MapPreview(point, point.isLive, bytes, point.isLive && !active, ChatScreen.status.value as String)
        } else {
            StaticMapPreview(point, bytes, point.isLive && !active, ChatScreen.draft.value as String)
        }
        if (point.isLive) {
            // The status string is live_ended after expiry; otherwise one of two strings is chosen
            // by who sent the letter.
            val status = stringResource(
                if (!active) R.string.live_ended else if (letter.mine) 2131821202 else 2131821204
            )
            // For an active share of the user's own, the trailing slot moves down to a third row
            // that carries the delivery status.
            val mineActive = active && letter.mine
            if (!active) {
                TrailingRow(trailing) {
                    Text(status, color = palette.muted, style = Typography.textStyle(15, FontWeight.SemiBold))
                }
            } else {
                Text(status, color = palette.text, style = Typography.textStyle(15, FontWeight.SemiBold))
                val remaining = formatRemaining(context, point.remaining(now.value))
                val foregroundOnly = stringResource(2131821201)
                // Entries that are null are dropped before joining. The foreground-only note
                // appears only when the flag is exactly true, and accuracy appears only when the
                // formatter returns text, so three parts become "A · B · C".
                val details = listOfNotNull(
                    remaining,
                    if (point.foregroundOnly == true) foregroundOnly else null,
                    LocationFormats.formatAccuracy(context, point.accuracy)
                )
                // Another user's active share puts the trailing slot on the details row; for the
                // user's own it goes on the status row below.
                TrailingRow(if (!mineActive) trailing else null) {
                    Text(details.joinToString(" · "), color = palette.secondaryText, style = Typography.textStyle(12, FontWeight.Normal))
                }
                if (mineActive) {
                    TrailingRow(trailing) { letterStatus(letter.at, letter.mine, letter.mark, false, letter.pinnedAt > 0L, letter.editedAt > 0L, null, currentComposer, 0, 0) }
                }
            }
        } else {
            // For a static point, the trailing slot goes on the last row shown: the place row when
            // there is no accuracy text, otherwise the accuracy row.
            val place = addressOrCoords(point, letter.mine)
            val accuracy = LocationFormats.formatAccuracy(context, point.accuracy)
            TrailingRow(if (accuracy == null) trailing else null) {
                Text(place, color = palette.text, style = Typography.textStyle(14, FontWeight.Medium))
            }
            if (accuracy != null) {
                TrailingRow(trailing) {
                    Text(accuracy, color = palette.secondaryText, style = Typography.textStyle(12, FontWeight.Normal))
                }
            }
        }
    }
}

@Composable
fun NavIconButton(icon: ImageVector, description: String, onClick: () -> Unit) {
    val palette = AppColors.current
    // Circular 44dp button with a 22dp accent icon. The semantics description gives it a spoken
    // label.
    Box(
        modifier = Modifier
            .size(44.dp)
            .clip(CircleShape)
            .background(palette.surface)
            .semantics { contentDescription = description }
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        DrawIcon(icon, 22, palette.accent)
    }
}

/** Rendered map tile snapshot around [point] with the accuracy circle, heading and marker. */
@Composable
fun MapPreview(point: GeoPoint, isLive: Boolean, bytes: ByteArray?, ended: Boolean, name: String) {
    val palette = AppColors.current
    val context = LocalContext.current
    val density = LocalDensity.current
    // ObserveMapStyle runs before currentMapStyle is read, so the snapshot and the caption follow
    // the current style.
    ObserveMapStyle()
    val mapStyle = currentMapStyle
    // applyMapStyle runs again only when the style changes. The block's value is fixed at 1.0, so
    // each multiply or divide by tileScale below leaves the value unchanged.
    val tileScale = remember(mapStyle) {
        applyMapStyle(mapStyle, context)
        1.0
    }
    val widthPx = with(density) { 240.dp.roundToPx() }
    val heightPx = with(density) { 140.dp.roundToPx() }
    // The limit is 42% of the preview height in pixels: a 140dp preview at density 2 is 280 px,
    // giving 117.6. It goes to MapScale as the size bound for the accuracy circle.
    val maxMeters = heightPx.toDouble() / tileScale * 0.42
    // A missing accuracy is treated as 0 when choosing the zoom and drawing the circle.
    val accuracy = point.accuracy ?: 0.0

    // The camera starts at the first point with a fitting zoom and has no remember key. Later
    // moves come only from the check below.
    val camera = remember {
        mutableStateOf(MapShot(point.lat, point.lon, MapScale.zoomToFit(accuracy, point.lat, maxMeters)))
    }
    val zoom = MapScale.keepZoom(camera.value.zoom, accuracy, point.lat, maxMeters)
    // dx and dy are the point's offset from the camera centre in world pixels at the camera's
    // zoom.
    val dx = MapScale.worldX(point.lon, camera.value.zoom) - MapScale.worldX(camera.value.longitude, camera.value.zoom)
    val dy = MapScale.worldY(point.lat, camera.value.zoom) - MapScale.worldY(camera.value.latitude, camera.value.zoom)
    // Recenter once the point drifts out of the middle part of the preview.
    val outside = abs(dx) * tileScale > widthPx * 0.3 || abs(dy) * tileScale > heightPx * 0.28
    // The camera moves when the fitting zoom changes, when the point leaves the middle band, or at
    // any move of a non-live point. With a 480 px wide preview, the band is 0.3 * 480 = 144 px
    // either side, so dx = 150 recenters. After recentering, dx and dy are 0.
    if (zoom != camera.value.zoom || outside || !isLive && (dx != 0.0 || dy != 0.0)) {
        camera.value = MapShot(point.lat, point.lon, zoom)
    }
    val target = camera.value
    // The producer restarts when the camera or style changes and reads camera.value as it runs.
    // The previous bitmap stays shown until the new render completes.
    val snapshot = produceState<Pair<MapShot, Bitmap>?>(null, target, mapStyle) {
        value = renderMapSnapshot(context, camera.value, mapStyle, widthPx, heightPx)
    }
    // Marker offsets are measured against the camera of the bitmap on screen, not the newest
    // camera, so the marker stays aligned with the image; before the first render, the live camera
    // is used.
    val shown = snapshot.value?.first ?: camera.value

    val markerX = ((MapScale.worldX(point.lon, shown.zoom) - MapScale.worldX(shown.longitude, shown.zoom)) * tileScale).toFloat()
    val markerY = ((MapScale.worldY(point.lat, shown.zoom) - MapScale.worldY(shown.latitude, shown.zoom)) * tileScale).toFloat()
    // The accuracy circle's radius is converted from metres to pixels at the latitude and zoom of
    // the shown image.
    val circleRadius = (MapScale.pixels(accuracy, point.lat, shown.zoom.toDouble()) * tileScale).toFloat()
    // Using the shown camera as key makes the marker snap when a new image arrives and glide while
    // the same image stays.
    val animX = animateFloatTo(markerX, shown)
    val animY = animateFloatTo(markerY, shown)
    val animRadius = animateFloatTo(circleRadius, shown)

    // The heading cone appears only for a live share that has not ended and has a heading.
    val heading = point.heading.takeIf { it != null && isLive && !ended }
    // Keep the shown angle continuous so the cone turns the short way round.
    val angle = remember { doubleArrayOf(heading ?: 0.0) }
    if (heading != null) {
        angle[0] = MapScale.nearestAngle(angle[0], heading)
    }
    // The key Unit never changes, so heading changes always animate rather than jump.
    val animHeading = animateFloatTo(angle[0].toFloat(), Unit)

    val dotColor = if (ended) palette.muted else palette.accent
    val coneLength = with(density) { 76.dp.toPx() }
    val strokeWidth = with(density) { 1.5.dp.toPx() }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(palette.cardSurface),
        contentAlignment = Alignment.TopStart
    ) {
        val bitmap = snapshot.value?.second
        if (bitmap != null) {
            // The snapshot is dimmed to 55% once a live share has ended.
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                alpha = if (ended) 0.55f else 1f
            )
        }
        Canvas(Modifier.fillMaxSize()) {
            // The canvas origin is its top-left, so the offset is added to the centre to match the
            // centred marker box below.
            val position = center + Offset(animX.value, animY.value)
            drawCircle(dotColor.copy(alpha = 0.15f), animRadius.value, position)
            drawCircle(dotColor.copy(alpha = 0.5f), animRadius.value, position, style = Stroke(strokeWidth))
            if (heading != null) {
                rotate(animHeading.value, position) {
                    // In Compose, -90° points up. The arc from -120° to -60° is a 60° wedge
                    // pointing north, rotated clockwise by the heading around the dot.
                    drawArc(
                        dotColor.copy(alpha = 0.25f),
                        startAngle = -120f,
                        sweepAngle = 60f,
                        useCenter = true,
                        topLeft = position - Offset(coneLength, coneLength),
                        size = Size(coneLength * 2, coneLength * 2)
                    )
                }
            }
        }
        // The marker box is centred and then shifted by the same animated offset as the canvas, so
        // the marker and the circle move together.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .offset { IntOffset(animX.value.roundToInt(), animY.value.roundToInt()) }
                .then(if (isLive && !ended) pulseHalo(palette.accent) else Modifier),
            contentAlignment = Alignment.TopStart
        ) {
            MapMarker(isLive, bytes, ended, name)
        }
        StatusCaption(mapStyle, Modifier.align(Alignment.BottomEnd))
    }
}

@Composable
fun OsmMapView(
    point: GeoPoint,
    zoomLevel: Double,
    modifier: Modifier,
    configureView: (MapView) -> Unit,
    onMapReady: (MapView) -> Unit
) {
    val context = LocalContext.current
    ObserveMapStyle()
    val mapStyle = currentMapStyle
    // The view is created once per composition. zoomLevel, point and configureView are used only
    // then, and later changes to them are ignored.
    val mapView = remember {
        val config = Configuration.getInstance()
        // The osmdroid Configuration is a process-wide singleton. Its user agent value acts as a
        // marker, so paths and headers are set only on the first call.
        if (config.userAgentValue != "example.mapapp") {
            config.userAgentValue = "example.mapapp"
            config.additionalHttpRequestProperties.clear()
            // Tiles are cached under the app's cache directory, and other osmdroid data lives
            // under its files directory.
            config.osmdroidBasePath = File(context.filesDir, "osmdroid")
            config.osmdroidTileCache = File(context.cacheDir, "osmdroid/tiles")
        }
        MapView(context).apply {
            setMultiTouchControls(true)
            // Zoom buttons are hidden and pinch zoom is used instead. The world repeats sideways
            // but not vertically.
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            setTilesScaledToDpi(true)
            setHorizontalMapRepetitionEnabled(true)
            setVerticalMapRepetitionEnabled(false)
            controller.setZoom(zoomLevel)
            controller.setCenter(toOsmGeoPoint(point))
            // The view is resumed as soon as it is created and detached when it leaves the
            // composition.
            onResume()
            configureView(this)
        }
    }
    // SideEffect runs after each successful recomposition, so the style is applied again every
    // time, not only when it changes.
    SideEffect { applyMapStyleTo(mapView, mapStyle, context) }
    DisposableEffect(mapView) {
        onDispose { mapView.onDetach() }
    }
    // factory hands back the remembered instance. onMapReady is passed as AndroidView's update
    // block, not as a one-time callback.
    AndroidView(factory = { mapView }, modifier = modifier, update = onMapReady)
}

@Suppress("UNCHECKED_CAST")
@Composable
fun TalkScreen(
    talk: Store.Talk,
    sync: ChatSync,
    onBack: () -> Unit,
    onSend: (GeoPoint) -> Unit,
    onPickPhoto: (Long, GeoPoint, Boolean) -> Unit
) {
    val palette = AppColors.current
    val context = LocalContext.current
    // The grant is checked again after the system dialog returns, whatever the user chose, because
    // either fine or coarse access is enough.
    val hasPermission = remember { mutableStateOf(hasLocationPermission(context)) }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        hasPermission.value = hasLocationPermission(context)
    }
    // Keyed on Unit, the request is made once each time the screen enters the composition, and
    // only if access is missing.
    LaunchedEffect(Unit) {
        if (!hasPermission.value) {
            permissionLauncher.launch(
                arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            )
        }
    }
    // Updates start as soon as hasPermission becomes true after the dialog.
    val location = rememberLocation(hasPermission.value)
    val compass = LocationFormats.rememberLocationState(currentComposer)
    val accentArgb = palette.accent.toArgb()
    val anchor = remember { mutableStateOf<GeoPoint?>(null) }
    val expanded = remember { mutableStateOf(false) }
    val mapView = remember { mutableStateOf<MapView?>(null) }
    val tracking = remember { mutableStateOf(false) }
    val durationMillis = remember { mutableStateOf(0L) }
    val sending = remember { mutableStateOf(false) }
    val pendingDuration = remember { mutableStateOf<Long?>(null) }

    val point = location?.toGeoPoint()
    // The compass state gets the newest fix on each recomposition.
    compass.point = point
    // Moved more than 30 m away from where tracking started.
    val movedAway = if (tracking.value && point != null && anchor.value != null) {
        // With tracking on and an anchor set, a fix 40 m from the anchor makes this true; one 25 m
        // away does not.
        LocationRules.distance(point, anchor.value!!) > 30.0
    } else {
        false
    }
    // pendingDuration carries the chosen duration across the background-permission dialog. The
    // result clears it and passes the grant flag on; without a fix, nothing is sent.
    val backgroundLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val duration = pendingDuration.value
        pendingDuration.value = null
        if (point != null && duration != null) {
            onPickPhoto(duration, point, granted)
        }
    }
    // The navigation-bar inset is passed as a plain dp number.
    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // LocationScreen returns a composable lambda, which is invoked here with the current composer;
    // the callbacks are cast to untyped function types for it.
    Dialog(onDismissRequest = onBack, properties = DialogProperties()) {
        LocationScreen(
            palette, bottomInset.value, onBack, point, accentArgb, compass, mapView, anchor, expanded,
            durationMillis, tracking, backgroundLauncher, onPickPhoto as (Any?, Any?, Any?) -> Any?, permissionLauncher, context,
            onSend as (Any?) -> Any?, movedAway, talk, pendingDuration, sending, hasPermission
        ).invoke(currentComposer, 0)
    }
}

/** Marker for a point: a pin for a single fix, the sender's avatar for a live share. */
@Composable
fun MapMarker(isLive: Boolean, bytes: ByteArray?, ended: Boolean, name: String) {
    val palette = AppColors.current
    if (!isLive) {
        // The 34dp pin is lifted 14dp above the centre.
        Box(Modifier.offset(0.dp, (-14).dp), contentAlignment = Alignment.TopStart) {
            DrawIcon(Icons.Filled.LocationOn, 34, if (ended) palette.muted else palette.secondaryText)
        }
        return
    }
    // A 44dp white circle with 3dp padding leaves 44 - 2 * 3 = 38dp, exactly the avatar size, so a
    // white ring frames it. The whole marker is faded to 60% once the share has ended.
    Box(
        modifier = Modifier
            .size(44.dp)
            .clip(CircleShape)
            .background(Color.White)
            .padding(3.dp)
            .alpha(if (ended) 0.6f else 1f),
        contentAlignment = Alignment.TopStart
    ) {
        Avatar(name, null, 38, bytes, currentComposer, 0, 0)
    }
}

/** Actions to open [point] in installed map apps, route to it or copy its coordinates. */
@Composable
fun OpenInMapsMenu(point: GeoPoint, from: GeoPoint?, onOpened: () -> Unit, onFailed: () -> Unit) {
    val context = LocalContext.current
    // Each of the four app-specific rows appears only when some installed activity resolves its
    // URI. The URI is built once for the check and again on tap.
    if (canOpen(context, Routes.INSTANCE.anyMaps(point))) {
        ActionRow(stringResource(2131821231), null) {
            openUri(onOpened, onFailed, context, Routes.INSTANCE.anyMaps(point), true)
        }
    }
    if (canOpen(context, Routes.INSTANCE.google(point))) {
        ActionRow(stringResource(2131821233), null) {
            openUri(onOpened, onFailed, context, Routes.INSTANCE.google(point), false)
        }
    }
    if (canOpen(context, Routes.INSTANCE.yandex(point))) {
        ActionRow(stringResource(2131821235), null) {
            openUri(onOpened, onFailed, context, Routes.INSTANCE.yandex(point), false)
        }
    }
    if (canOpen(context, Routes.INSTANCE.dgis(point))) {
        ActionRow(stringResource(2131821232), null) {
            openUri(onOpened, onFailed, context, Routes.INSTANCE.dgis(point), false)
        }
    }
    // This row is shown unconditionally and goes through a chooser. It is the only route that uses
    // the from point.
    ActionRow(stringResource(2131821234), null) {
        openUri(onOpened, onFailed, context, Routes.INSTANCE.osm(point, from), true)
    }
    ActionRow(stringResource(2131821243), formatCoordinates(point)) {
        // The same text shown as the subtitle is copied, and onOpened is then called.
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        clipboard.setPrimaryClip(ClipData.newPlainText(null, formatCoordinates(point)))
        onOpened()
    }
}

fun canOpen(context: Context, uri: String): Boolean =
    runCatching {
        Intent(Intent.ACTION_VIEW, Uri.parse(uri)).resolveActivity(context.packageManager) != null
    }.getOrDefault(false)

fun openUri(onOpened: () -> Unit, onFailed: () -> Unit, context: Context, uri: String, chooser: Boolean) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    // With chooser set, the system picker wraps the view intent. Any exception from starting the
    // activity leads to onFailed instead of onOpened.
    val result = runCatching {
        context.startActivity(if (chooser) Intent.createChooser(intent, null) else intent)
    }
    if (result.isSuccess) {
        onOpened()
    } else {
        onFailed()
    }
}

/** Preview built from the map image attached to the point, if any. */
@Composable
fun StaticMapPreview(point: GeoPoint, bytes: ByteArray?, ended: Boolean, name: String) {
    val palette = AppColors.current
    val map = point.map
    // The bitmap is decoded only when attachedMap is set. A failed or null decode gives null, and
    // the coordinates are shown as text instead.
    val image = remember(map) {
        point.map?.takeIf { point.attachedMap }?.let { data ->
            runCatching { BitmapFactory.decodeByteArray(data, 0, data.size)?.asImageBitmap() }.getOrNull()
        }
    }
    val live = point.isLive
    val tint = if (ended) palette.muted else palette.accent
    BoxWithConstraints(
        Modifier
            .fillMaxWidth()
            .height(140.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(palette.cardSurface)
    ) {
        if (image != null) {
            Image(
                bitmap = image,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                alpha = if (ended) 0.55f else 1f
            )
        } else {
            Text(
                formatCoordinates(point),
                modifier = Modifier.align(Alignment.BottomStart).padding(8.dp),
                color = tint,
                style = Typography.textStyle(12, FontWeight.Normal)
            )
        }
        // The marker sits at the centre because the attached image is taken to be centred on the
        // point.
        Box(Modifier.align(Alignment.Center)) {
            MapMarker(live, bytes, ended, name)
        }
    }
}

/** [content] alone, or beside [trailing] aligned to the bottom of the row. */
@Composable
fun TrailingRow(trailing: (@Composable () -> Unit)?, content: @Composable () -> Unit) {
    if (trailing == null) {
        content()
        return
    }
    // content takes the remaining width through its weight, then a 6dp gap, and trailing is lifted
    // 1dp so the bottoms line up.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            content()
        }
        Spacer(Modifier.width(6.dp))
        Box(Modifier.padding(bottom = 1.dp), contentAlignment = Alignment.TopStart) {
            trailing()
        }
    }
}

@Composable
fun LetterMapDialog(
    letter: Store.Letter,
    point: GeoPoint,
    bytes: ByteArray?,
    name: String,
    onDone: () -> Unit,
    onDismiss: () -> Unit
) {
    val palette = AppColors.current
    val context = LocalContext.current
    // Permission handling matches TalkScreen: check, request once if missing, then check again on
    // return.
    val hasPermission = remember { mutableStateOf(hasLocationPermission(context)) }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        hasPermission.value = hasLocationPermission(context)
    }
    LaunchedEffect(Unit) {
        if (!hasPermission.value) {
            permissionLauncher.launch(
                arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            )
        }
    }
    val location = rememberLocation(hasPermission.value)
    val here = location?.toGeoPoint()
    val compass = LocationFormats.rememberLocationState(currentComposer)
    compass.point = here
    val mapView = remember { mutableStateOf<MapView?>(null) }
    val overlay = remember { mutableStateOf<MarkerOverlay?>(null) }
    val showRoutes = remember { mutableStateOf(false) }
    val errorText = remember { mutableStateOf<String?>(null) }
    // The time is read once per recomposition and does not tick, so active can be stale until
    // something else recomposes.
    val now = System.currentTimeMillis()
    val active = point.isActive(now)
    val accentArgb = palette.accent.toArgb()
    val mutedArgb = palette.muted.toArgb()
    val selected = remember { mutableStateOf<GeoPoint?>(null) }
    val following = remember { mutableStateOf(false) }
    // 96dp converted to pixels at the current density.
    val markerSizePx = with(LocalDensity.current) { 96.dp.roundToPx() }
    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties()) {
        // LocationCardContent returns a composable lambda that is invoked with the current
        // composer, like LocationScreen above.
        LocationCardContent(
            palette, bottomInset.value, onDismiss, name, point, active, context, now, accentArgb, bytes, mutedArgb,
            letter, here, compass, markerSizePx, errorText, following, selected, overlay, onDone, showRoutes,
            mapView
        ).invoke(currentComposer, 0)
    }
}

/** Direction arrow with distance and compass direction from [fromPoint] to [toPoint]. */
@Composable
fun BearingRow(fromPoint: GeoPoint, toPoint: GeoPoint, compass: LocationState, modifier: Modifier) {
    val palette = AppColors.current
    val context = LocalContext.current
    val direction = Bearing.INSTANCE.between(fromPoint, toPoint)
    val distance = LocationFormats.formatDistance(context, LocationRules.distance(fromPoint, toPoint))
    // rhumb maps the bearing to a sector index. Indices 0 to 6 pick their own strings, and any
    // other value falls to the last one.
    val directionName = when (Bearing.INSTANCE.rhumb(direction)) {
        0 -> 2131821223
        1 -> 2131821224
        2 -> 2131821222
        3 -> 2131821227
        4 -> 2131821226
        5 -> 2131821228
        6 -> 2131821229
        else -> 2131821225
    }
    val text = stringResource(2131821247, distance, LocaleHelper.getLocalizedString(context, directionName))
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(18.dp))
            .background(palette.surface.copy(alpha = 0.94f))
            .padding(horizontal = 12.dp, vertical = 7.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(22.dp)
                .graphicsLayer { rotationZ = Bearing.INSTANCE.pointer(direction, compass.speed.value as Double?).toFloat() },
            contentAlignment = Alignment.Center
        ) {
            DrawIcon(Icons.Filled.Navigation, 22, palette.accent)
        }
        Spacer(Modifier.width(8.dp))
        Text(text, color = palette.text, style = Typography.textStyle(14, FontWeight.Medium))
    }
}

@Composable
fun KeepScreenOn() {
    val view = LocalView.current
    // Set while in composition and cleared when leaving it.
    DisposableEffect(view) {
        // The flag belongs to the hosting view, so it holds while anything in this window keeps
        // the composable shown.
        view.keepScreenOn = true
        onDispose { view.keepScreenOn = false }
    }
}

/** Zooms [mapView] to show both points; failures are ignored. */
fun fitBoth(point: GeoPoint, border: Int, mapView: MapView, other: GeoPoint, animate: Boolean) {
    runCatching {
        // The loop builds the smallest box around both points. For (10, 20) and (12, 18) it gives
        // north 12, east 20, south 10, west 18, which is the order BoundingBox takes.
        var minLat = Double.MAX_VALUE
        var minLon = Double.MAX_VALUE
        var maxLat = -Double.MAX_VALUE
        var maxLon = -Double.MAX_VALUE
        for (each in listOf(toOsmGeoPoint(point), toOsmGeoPoint(other))) {
            minLat = min(minLat, each.latitude)
            minLon = min(minLon, each.longitude)
            maxLat = max(maxLat, each.latitude)
            maxLon = max(maxLon, each.longitude)
        }
        // border is the padding in pixels around the box.
        mapView.zoomToBoundingBox(BoundingBox(maxLat, maxLon, minLat, minLon), animate, border)
    }
}

/** Height in dp of the part of the window covered from below, e.g. by the keyboard. */
@Composable
fun rememberDensityDp(): Dp {
    val view = LocalView.current
    val density = LocalDensity.current
    // Starts at 0 and updates only after the first global layout pass.
    val heightPx = remember { mutableStateOf(0) }
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val frame = Rect()
            view.getWindowVisibleDisplayFrame(frame)
            // The covered height is the root height minus the visible frame's bottom: 2400 - 1500
            // = 900 px, which is 300dp at density 3. Negative results are clamped to 0.
            heightPx.value = (view.rootView.height - frame.bottom).coerceAtLeast(0)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    return with(density) { heightPx.value.toDp() }
}

/** Returns the "me" overlay of [mapView], adding it with its dot marker on first use. */
fun ensureMeOverlay(mapView: MapView, strokeWidthPx: Int): MarkerOverlay {
    // The overlay is looked up by its "me" title, so repeated calls reuse it, and strokeWidthPx
    // matters only on the first call.
    var overlay = mapView.overlays.filterIsInstance<MarkerOverlay>().firstOrNull { it.title == "me" }
    if (overlay == null) {
        val marker = Marker(mapView)
        val context = mapView.context
        val dot = GradientDrawable()
        dot.shape = GradientDrawable.OVAL
        dot.setColor(0xFF2F80ED.toInt())
        // The 18dp blue oval has a 3dp stroke in colour -1, which is opaque white as an ARGB int.
        dot.setStroke((3 * context.resources.displayMetrics.density).toInt(), -1)
        val dotSize = (18 * context.resources.displayMetrics.density).toInt()
        dot.setSize(dotSize, dotSize)
        marker.icon = dot
        // Anchoring at (0.5, 0.5) centres the dot on the fix, and a null info window stops taps
        // from opening a popup.
        marker.setAnchor(0.5f, 0.5f)
        marker.setInfoWindow(null)
        overlay = MarkerOverlay(mapView, strokeWidthPx, 0xFF2F80ED.toInt())
        overlay.title = "me"
        // The marker is stored in the overlay's field named mapView.
        overlay.mapView = marker
        // The overlay goes to index 0, so it draws beneath all others, while the marker is
        // appended and draws on top.
        mapView.overlays.add(0, overlay)
        mapView.overlays.add(marker)
    }
    return overlay
}

/** Animates towards [target]; jumps instead when [key] changes. */
@Composable
fun animateFloatTo(target: Float, key: Any?): State<Float> {
    val animatable = remember { Animatable(target) }
    // The last key lives in an array so that updating it does not recompose.
    val lastKey = remember { arrayOf<Any?>(key) }
    LaunchedEffect(target, key) {
        // The effect restarts when either the target or the key changes, cancelling a running
        // animation. A new key snaps straight to the target, while the same key animates from the
        // current value.
        if (lastKey[0] != key) {
            lastKey[0] = key
            animatable.snapTo(target)
        } else {
            animatable.animateTo(target)
        }
    }
    return animatable.asState()
}

fun pointTitle(context: Context, point: GeoPoint): String =
    LocaleHelper.getLocalizedString(context, if (point.isLive) 2131821238 else 2131821239)

fun hasLocationPermission(context: Context): Boolean =
    context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0 ||
        context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0

fun toOsmGeoPoint(point: GeoPoint): OsmGeoPoint = OsmGeoPoint(point.lat, point.lon)

/** Address of the point; for own points without one, resolved in the background over the coordinates. */
@Composable
fun addressOrCoords(point: GeoPoint, mine: Boolean): String {
    // Null parts are skipped, so "Main St" and "Centre" give "Main St, Centre". An empty result
    // becomes null, and the coordinates are used instead.
    val address = listOfNotNull(point.address, point.area).joinToString(", ").ifEmpty { null }
    if (address != null) return address
    // Other users' points without an address show coordinates and trigger no lookup.
    if (!mine) return formatCoordinates(point)
    val context = LocalContext.current
    // The coordinates show first, and a non-null result from resolveAddress replaces them. A new
    // latitude or longitude restarts the lookup.
    return produceState(formatCoordinates(point), point.lat, point.lon) {
        resolveAddress(context, point)?.let { value = it }
    }.value
}

/**
 * Accuracy and bearing become null when the fix lacks them, and at is the fix time in
 * milliseconds.
 */
fun Location.toGeoPoint(): GeoPoint = GeoPoint(
    lat = latitude,
    lon = longitude,
    accuracy = if (hasAccuracy()) accuracy.toDouble() else null,
    heading = if (hasBearing()) bearing.toDouble() else null,
    at = time
)
