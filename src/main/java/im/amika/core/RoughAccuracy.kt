package im.amika.core

import java.util.Locale
import kotlin.math.floor

/**
 * The accuracy a shared location reports, rounded to a figure that reads easily. Anything within
 * the threshold, or not a finite number, gives no figure at all.
 */
sealed class RoughAccuracy {
    data class Meters(val value: Int) : RoughAccuracy()
    data class Kilometers(val value: Double) : RoughAccuracy()

    companion object {
        /** At or below this many metres no figure is given. */
        const val THRESHOLD = 500.0

        /** Whole values without a decimal, others with one. */
        fun kilometers(value: Double, locale: Locale): String =
            if (value == floor(value)) value.toLong().toString()
            else String.format(locale, "%.1f", value)

        /** Null where the figure is unknown, not finite or within the threshold. */
        fun of(radiusMeters: Double?): RoughAccuracy? {
            val r = radiusMeters ?: return null
            if (!r.isFinite() || r <= THRESHOLD) return null
            // Rounds to the nearest ten metres, so 734.6 becomes 730.
            val m = Math.round(r / 10.0) * 10
            // A radius of 996 rounds to 1000 here, so it falls through to kilometres.
            if (m < 1000) return Meters(m.toInt())
            val km = r / 1000.0
            // Kilometres come from the unrounded radius: 1234 m gives 1.2, and 12345 m gives 12.0.
            return Kilometers(if (km >= 10.0) Math.round(km).toDouble() else Math.round(km * 10) / 10.0)
        }
    }
}
