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

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = inert("fillMaxWidth", fraction)
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = inert("fillMaxHeight", fraction)
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = inert("fillMaxSize", fraction)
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

interface PaddingValues {
    fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp
    fun calculateTopPadding(): Dp
    fun calculateRightPadding(layoutDirection: LayoutDirection): Dp
    fun calculateBottomPadding(): Dp
}

open class PaddingValuesImpl(
    @JvmField val start: Dp,
    @JvmField val top: Dp,
    @JvmField val end: Dp,
    @JvmField val bottom: Dp,
) : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = start
    override fun calculateTopPadding(): Dp = top
    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = end
    override fun calculateBottomPadding(): Dp = bottom
    override fun equals(other: Any?): Boolean =
        other is PaddingValuesImpl && other.start == start && other.top == top && other.end == end && other.bottom == bottom

    override fun hashCode(): Int = start.hashCode() + 31 * (top.hashCode() + 31 * (end.hashCode() + 31 * bottom.hashCode()))
}

fun PaddingValues(all: Dp): PaddingValues = PaddingValuesImpl(all, all, all, all)
fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues =
    PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues =
    PaddingValuesImpl(start, top, end, bottom)

/** Insets of the system bars and the keyboard: none here (a window without bars or keyboard). */
interface WindowInsets {
    fun getLeft(density: Density, layoutDirection: LayoutDirection): Int
    fun getTop(density: Density): Int
    fun getRight(density: Density, layoutDirection: LayoutDirection): Int
    fun getBottom(density: Density): Int

    companion object
}

open class FixedInsets(@JvmField val name: String) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = 0
    override fun getTop(density: Density): Int = 0
    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int = 0
    override fun getBottom(density: Density): Int = 0
    override fun toString(): String = name
}

private val NavigationBarsInsets = FixedInsets("navigationBars")
private val StatusBarsInsets = FixedInsets("statusBars")
private val SystemBarsInsets = FixedInsets("systemBars")
private val ImeInsets = FixedInsets("ime")

val WindowInsets.Companion.navigationBars: WindowInsets get() = NavigationBarsInsets
val WindowInsets.Companion.statusBars: WindowInsets get() = StatusBarsInsets
val WindowInsets.Companion.systemBars: WindowInsets get() = SystemBarsInsets
val WindowInsets.Companion.ime: WindowInsets get() = ImeInsets

fun WindowInsets.asPaddingValues(): PaddingValues = PaddingValuesImpl(Dp(0f), Dp(0f), Dp(0f), Dp(0f))
