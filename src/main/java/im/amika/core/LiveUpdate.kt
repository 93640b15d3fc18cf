/*
 * Carries one live-location update for a message id, with a position, optional accuracy, heading
 * and expiry, and an optional attached map image with its centre and scale; LocationRules
 * validates it and merges it into a stored point.
 */
package im.amika.core

data class LiveUpdate(
    val id: String,
    val lat: Double,
    val lon: Double,
    val accuracy: Double? = null,
    val heading: Double? = null,
    val until: Long,
    val foregroundOnly: Boolean? = null,
    val map: ByteArray? = null,
    val mapLat: Double? = null,
    val mapLon: Double? = null,
    val mapScale: Double? = null
) {
    constructor(id: String, point: GeoPoint, until: Long) : this(
        id,
        point.lat,
        point.lon,
        point.accuracy,
        point.heading,
        until,
        point.foregroundOnly,
        null,
        null,
        null,
        null
    )

    /**
     * Passes until along with the position fields and leaves out every map field, so the map
     * travels only through attached().
     */
    val point: GeoPoint
        get() = GeoPoint(
            lat,
            lon,
            accuracy,
            heading,
            until,
            foregroundOnly
        )

    /**
     * Runs the image through cleanMap, so data that is not JPEG or is too large becomes null, and
     * returns null unless GeoPoint.attachedMap holds for the result.
     */
    fun attached(): GeoPoint? = GeoPoint(
        lat,
        lon,
        map = LocationRules.cleanMap(map),
        mapLat = mapLat,
        mapLon = mapLon,
        mapScale = mapScale
    ).takeIf { it.attachedMap }
}
