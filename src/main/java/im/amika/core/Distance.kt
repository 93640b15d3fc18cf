package im.amika.core

/**
 * Форма расстояния в интерфейсе:
 *   < 100 м  → округление до целого метра;
 *   иначе    → до 10 метров, пока меньше 1000 м;
 *   ≥ 1000 м → километры: до 10 км с одним знаком после точки, дальше целиком.
 */
sealed class Distance {
    data class Meters(
        val value: Int,
    ) : Distance()

    data class Kilometers(
        val value: Double,
    ) : Distance()

    companion object {
        fun of(d: Double): Distance {
            // Below 100 m the value rounds to the metre, otherwise to tens: 99.4 gives 99 and 1234
            // gives 1230. Math.round(NaN) is 0, which gives Meters(0).
            val m = if (d < 100.0) Math.round(d) else Math.round(d / 10.0) * 10
            if (m < 1000) return Meters(m.toInt())
            // Kilometres come from the raw d, not the rounded m: 1234 gives 1.2 km and 12 600
            // gives 13.0.
            val km = d / 1000.0
            return Kilometers(
                if (km >= 10.0) {
                    Math.round(
                        km,
                    ).toDouble()
                } else {
                    Math.round(km * 10) / 10.0
                },
            )
        }
    }
}
