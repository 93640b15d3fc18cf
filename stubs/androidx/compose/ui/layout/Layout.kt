// Stand-in for androidx.compose.ui.layout's modifiers and coordinates (onGloballyPositioned,
// onSizeChanged, layoutId, layout) and ContentScale: nothing is laid out, so the callbacks never
// come; the modifiers are kept in the chain.
@file:JvmName("LayoutModifierKt")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.inert
import androidx.compose.ui.unit.IntSize

interface LayoutCoordinates {
    val size: IntSize
    val parentLayoutCoordinates: LayoutCoordinates?
    fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean = true): Rect
}

fun LayoutCoordinates.findRootCoordinates(): LayoutCoordinates {
    var c = this
    while (true) c = c.parentLayoutCoordinates ?: return c
}

/**
 * Here this and onSizeChanged only keep the callback in an inert element and never call it, unlike
 * Compose, which calls them after layout.
 */
fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    inert("onGloballyPositioned", onGloballyPositioned)

fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier = inert("onSizeChanged", onSizeChanged)

fun Modifier.layoutId(layoutId: Any): Modifier = inert("layoutId", layoutId)

fun Modifier.layout(measure: Any): Modifier = inert("layout", measure)

interface ContentScale {
    companion object {
        @JvmField val Crop: ContentScale = NamedContentScale("Crop")
        @JvmField val Fit: ContentScale = NamedContentScale("Fit")
        @JvmField val FillBounds: ContentScale = NamedContentScale("FillBounds")
        @JvmField val FillWidth: ContentScale = NamedContentScale("FillWidth")
        @JvmField val Inside: ContentScale = NamedContentScale("Inside")
        @JvmField val None: ContentScale = NamedContentScale("None")
    }
}

open class NamedContentScale(@JvmField val name: String) : measure.ContentScales {
    override fun toString(): String = name
}
