// Stand-in for androidx.compose.foundation.layout's modifiers (padding, size, offset, insets...):
// each is kept in the chain and does nothing, as nothing is measured.
@file:JvmName("LayoutModifiersKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.inert
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

fun Modifier.padding(all: Dp): Modifier = inert("padding", all)
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = inert("padding", horizontal, vertical)
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    inert("padding", start, top, end, bottom)
fun Modifier.padding(paddingValues: PaddingValues): Modifier = inert("padding", paddingValues)
fun Modifier.absolutePadding(left: Dp = Dp(0f), top: Dp = Dp(0f), right: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    inert("absolutePadding", left, top, right, bottom)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(if (fraction == 1f) FillElement.FillWholeMaxWidth else FillElement(1, fraction))
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = then(if (fraction == 1f) FillElement.FillWholeMaxHeight else FillElement(0, fraction))
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(if (fraction == 1f) FillElement.FillWholeMaxSize else FillElement(2, fraction))
fun Modifier.width(width: Dp): Modifier = inert("width", width)
fun Modifier.height(height: Dp): Modifier = inert("height", height)
fun Modifier.size(size: Dp): Modifier = inert("size", size)
fun Modifier.size(width: Dp, height: Dp): Modifier = inert("size", width, height)
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = inert("widthIn", min, max)
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = inert("heightIn", min, max)
fun Modifier.sizeIn(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified, maxWidth: Dp = Dp.Unspecified, maxHeight: Dp = Dp.Unspecified): Modifier =
    inert("sizeIn", minWidth, minHeight, maxWidth, maxHeight)
fun Modifier.requiredSize(size: Dp): Modifier = inert("requiredSize", size)
fun Modifier.requiredHeight(height: Dp): Modifier = inert("requiredHeight", height)
fun Modifier.requiredWidth(width: Dp): Modifier = inert("requiredWidth", width)
fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): Modifier =
    inert("defaultMinSize", minWidth, minHeight)
/**
 * Takes no alignment or unbounded argument, both of which Compose's wrapContentSize accepts.
 */
fun Modifier.wrapContentSize(): Modifier = inert("wrapContentSize")
fun Modifier.wrapContentWidth(): Modifier = inert("wrapContentWidth")
fun Modifier.wrapContentHeight(): Modifier = inert("wrapContentHeight")
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier = inert("aspectRatio", ratio)
fun Modifier.width(intrinsicSize: IntrinsicSize): Modifier = inert("width", intrinsicSize)
fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = inert("height", intrinsicSize)
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = inert("offset", x, y)
fun Modifier.offset(offset: Density.() -> IntOffset): Modifier = inert("offset", offset)
fun Modifier.absoluteOffset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = inert("absoluteOffset", x, y)

fun Modifier.statusBarsPadding(): Modifier = inert("statusBarsPadding")
fun Modifier.navigationBarsPadding(): Modifier = inert("navigationBarsPadding")
fun Modifier.systemBarsPadding(): Modifier = inert("systemBarsPadding")
fun Modifier.imePadding(): Modifier = inert("imePadding")
fun Modifier.safeDrawingPadding(): Modifier = inert("safeDrawingPadding")
fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = inert("windowInsetsPadding", insets)

enum class IntrinsicSize { Min, Max }

/** Padding of a content: Kotlin reads it as Dp, the Java face as numbers (see m0.O_2). */
abstract class PaddingValues {
    /**
     * Compose declares PaddingValues as an interface. Here it is an abstract class, so an
     * implementer cannot also extend another class.
     */
    abstract fun leftValue(): Float
    abstract fun topValue(): Float
    abstract fun rightValue(): Float
    abstract fun bottomValue(): Float

    @JvmName("calculateLeftPaddingDp")
    fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = Dp(leftValue())

    @JvmName("calculateTopPaddingDp")
    fun calculateTopPadding(): Dp = Dp(topValue())

    @JvmName("calculateRightPaddingDp")
    fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = Dp(rightValue())

    @JvmName("calculateBottomPaddingDp")
    fun calculateBottomPadding(): Dp = Dp(bottomValue())
}

open class PaddingValuesImpl(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float,
) : PaddingValues() {
    /**
     * Left is start whatever the layout direction, whereas Compose gives end as the left padding
     * in a right-to-left layout.
     */
    override fun leftValue(): Float = start
    override fun topValue(): Float = top
    override fun rightValue(): Float = end
    override fun bottomValue(): Float = bottom
    override fun equals(other: Any?): Boolean =
        other is PaddingValuesImpl && other.start == start && other.top == top && other.end == end && other.bottom == bottom

    override fun hashCode(): Int = start.hashCode() + 31 * (top.hashCode() + 31 * (end.hashCode() + 31 * bottom.hashCode()))
}

fun PaddingValues(all: Dp): PaddingValues = app.layout.Padding(all.value, all.value, all.value, all.value)
fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues =
    app.layout.Padding(horizontal.value, vertical.value, horizontal.value, vertical.value)
fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues =
    app.layout.Padding(start.value, top.value, end.value, bottom.value)

/** Insets of the system bars and the keyboard: none here (a window without bars or keyboard). */
interface WindowInsets {
    fun getLeft(density: Density, layoutDirection: LayoutDirection): Int
    fun getTop(density: Density): Int
    fun getRight(density: Density, layoutDirection: LayoutDirection): Int
    fun getBottom(density: Density): Int

    companion object
}

/**
 * Every side is 0 here, whereas Compose's insets report the window's current bars in pixels.
 */
open class FixedInsets(@JvmField val name: String) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = 0
    override fun getTop(density: Density): Int = 0
    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int = 0
    override fun getBottom(density: Density): Int = 0
    override fun toString(): String = name
}

private val NavigationBarsInsets = app.layout.InsetsSource("navigationBars")
private val StatusBarsInsets = app.layout.InsetsSource("statusBars")
private val SystemBarsInsets = app.layout.InsetsSource("systemBars")
// The keyboard's height while it is up (a phone's, about 300dp).
private val ImeInsets = object : app.layout.InsetsSource("ime") {
    override fun getBottom(density: Density): Int =
        if (androidx.compose.ui.platform.SoftKeyboard.shown.value) Math.round(300 * density.density) else 0
}

val WindowInsets.Companion.navigationBars: WindowInsets get() = NavigationBarsInsets
val WindowInsets.Companion.statusBars: WindowInsets get() = StatusBarsInsets
val WindowInsets.Companion.systemBars: WindowInsets get() = SystemBarsInsets
val WindowInsets.Companion.ime: WindowInsets get() = ImeInsets

/**
 * Always zero here, even for ime while the keyboard is shown. Compose turns the insets' current
 * sizes into dp.
 */
fun WindowInsets.asPaddingValues(): PaddingValues = app.layout.Padding(0f, 0f, 0f, 0f)

/** fillMaxWidth / fillMaxHeight / fillMaxSize as an element (the Java face names its class). */
open class FillElement(@JvmField val direction: Int, @JvmField val fraction: Float) : androidx.compose.ui.ModifierElement() {
    override fun equals(other: Any?): Boolean = other is FillElement && other.direction == direction && other.fraction == fraction
    override fun hashCode(): Int = direction * 31 + fraction.hashCode()
    override fun toString(): String = when (direction) {
        0 -> "fillMaxHeight($fraction)"; 1 -> "fillMaxWidth($fraction)"; else -> "fillMaxSize($fraction)"
    }

    companion object {
        @JvmField val FillWholeMaxWidth = FillElement(1, 1f)
        @JvmField val FillWholeMaxHeight = FillElement(0, 1f)
        @JvmField val FillWholeMaxSize = FillElement(2, 1f)
    }
}
