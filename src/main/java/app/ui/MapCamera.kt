package app.ui

/** Where a map snapshot looks: its centre and zoom. */
data class MapCamera(val lat: Double, val lon: Double, val zoom: Int)
