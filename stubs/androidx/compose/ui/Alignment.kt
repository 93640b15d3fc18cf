// Stand-in for androidx.compose.ui.Alignment: where a child sits in its parent, kept as biases.
// Nothing is placed with it.
package androidx.compose.ui

/**
 * In Compose, Alignment and its Horizontal and Vertical faces each declare an align method that
 * turns sizes into an offset. These declare nothing, so no position can be computed from them.
 */
interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        @JvmField val TopStart: Alignment = BiasAlignment(-1f, -1f)
        @JvmField val TopCenter: Alignment = BiasAlignment(0f, -1f)
        @JvmField val TopEnd: Alignment = BiasAlignment(1f, -1f)
        @JvmField val CenterStart: Alignment = BiasAlignment(-1f, 0f)
        @JvmField val Center: Alignment = BiasAlignment(0f, 0f)
        @JvmField val CenterEnd: Alignment = BiasAlignment(1f, 0f)
        @JvmField val BottomStart: Alignment = BiasAlignment(-1f, 1f)
        @JvmField val BottomCenter: Alignment = BiasAlignment(0f, 1f)
        @JvmField val BottomEnd: Alignment = BiasAlignment(1f, 1f)
        @JvmField val Top: Vertical = BiasAlignment.Vertical(-1f)
        @JvmField val CenterVertically: Vertical = BiasAlignment.Vertical(0f)
        @JvmField val Bottom: Vertical = BiasAlignment.Vertical(1f)
        @JvmField val Start: Horizontal = BiasAlignment.Horizontal(-1f)
        @JvmField val CenterHorizontally: Horizontal = BiasAlignment.Horizontal(0f)
        @JvmField val End: Horizontal = BiasAlignment.Horizontal(1f)
    }
}

open class BiasAlignment(@JvmField val horizontalBias: Float, @JvmField val verticalBias: Float) : uikit.BiasAlignment {
    open class Horizontal(@JvmField val bias: Float) : uikit.HorizontalAlignment {
        override fun equals(other: Any?): Boolean = other is Horizontal && other.bias == bias
        override fun hashCode(): Int = bias.hashCode()
    }

    open class Vertical(@JvmField val bias: Float) : UiModifiers.AlignmentVertical {
        override fun equals(other: Any?): Boolean = other is Vertical && other.bias == bias
        override fun hashCode(): Int = bias.hashCode()
    }

    override fun equals(other: Any?): Boolean =
        other is BiasAlignment && other.horizontalBias == horizontalBias && other.verticalBias == verticalBias

    override fun hashCode(): Int = horizontalBias.hashCode() * 31 + verticalBias.hashCode()
}
