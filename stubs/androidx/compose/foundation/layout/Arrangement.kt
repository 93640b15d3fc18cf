// Stand-in for androidx.compose.foundation.layout.Arrangement: how children are spaced, kept by
// name. Nothing is placed with it.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/**
 * Arrangements here hold only a name, or spacedBy's spacing and alignment, and place nothing. Each
 * Compose arrangement also positions children through its arrange method.
 */
object Arrangement {
    interface Horizontal {
        val spacing: Dp get() = Dp(0f)
    }

    interface Vertical {
        val spacing: Dp get() = Dp(0f)
    }

    interface HorizontalOrVertical : Horizontal, Vertical {
        override val spacing: Dp get() = Dp(0f)
    }

    open class Named(@JvmField val name: String) : LayoutKt.Arrangement.Vertical {
        override fun toString(): String = "Arrangement#$name"
    }

    open class SpacedAligned(override val spacing: Dp, @JvmField val alignment: Any?) : LayoutKt.Arrangement.Vertical {
        override fun equals(other: Any?): Boolean =
            other is SpacedAligned && other.spacing == spacing && other.alignment == alignment

        override fun hashCode(): Int = spacing.hashCode() * 31 + (alignment?.hashCode() ?: 0)
        override fun toString(): String = "Arrangement#spacedAligned($spacing)"
    }

    @JvmField val Start: Horizontal = Named("Start")
    @JvmField val End: Horizontal = Named("End")
    @JvmField val Top: Vertical = Named("Top")
    @JvmField val Bottom: Vertical = Named("Bottom")
    @JvmField val Center: HorizontalOrVertical = Named("Center")
    @JvmField val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    @JvmField val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    @JvmField val SpaceAround: HorizontalOrVertical = Named("SpaceAround")

    fun spacedBy(space: Dp): HorizontalOrVertical = SpacedAligned(space, null)
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = SpacedAligned(space, alignment)
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = SpacedAligned(space, alignment)
}
