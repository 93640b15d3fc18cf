package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.runtime.Composable
import app.map.MapStyle
import app.sync.ActionRunnable
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/**
 * The maps' look and the snapshots drawn from it. The tiles come from the style's source (the
 * OpenStreetMap tile servers osmdroid names Mapnik, or the addresses `-Damika.tiles` gives, comma
 * separated); [controller] is the style the maps use now.
 */
object MapTileRenderer {
    private val tileUrls: List<String> = System.getProperty("amika.tiles")?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
        ?: listOf("https://a.tile.openstreetmap.org/", "https://b.tile.openstreetmap.org/", "https://c.tile.openstreetmap.org/")

    @JvmField val defaultStyle = MapStyle("Mapnik", tileUrls, false)
    @JvmField val darkStyle = MapStyle("Mapnik", tileUrls, true)

    /** The style in use, following the app's theme (ObserveMapStyle). */
    @JvmField var controller: MapStyle = defaultStyle

    /** Whether the screen is dense enough (2x or more) for tiles to be drawn scaled up. */
    @JvmStatic
    fun isHighDensity(context: Context): Boolean = context.resources.displayMetrics.density >= 2f

    /**
     * A [width] x [height] picture of the map around ([lat], [lon]) at [zoom] in [style], drawn
     * by a map view that is never shown; null when it cannot be drawn.
     */
    @JvmStatic
    fun renderTile(context: Context, style: MapStyle, lat: Double, lon: Double, width: Int, height: Int, zoom: Int): Bitmap? =
        runCatching {
            val view = MapView(context)
            try {
                applyMapStyleTo(view, style, context)
                view.setTilesScaledToDpi(true)
                view.controller.setZoom(zoom.toDouble())
                view.controller.setCenter(GeoPoint(lat, lon))
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
                view.layout(0, 0, width, height)
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                bitmap
            } finally {
                view.onDetach()
            }
        }.getOrNull()
}

/** The style in use; read after ObserveMapStyle. */
val currentMapStyle: MapStyle get() = MapTileRenderer.controller

/** Makes the maps follow the app's theme: the dark style over dark colours, the default one otherwise. */
@Composable
fun ObserveMapStyle() {
    val background = AppColors.current.background
    val dark = 0.2126f * background.red + 0.7152f * background.green + 0.0722f * background.blue < 0.5f
    MapTileRenderer.controller = if (dark) MapTileRenderer.darkStyle else MapTileRenderer.defaultStyle
}

/** Makes [style] the one the maps and their snapshots are drawn in. */
fun applyMapStyle(style: MapStyle, context: Context) {
    MapTileRenderer.controller = style
}

/** Gives [mapView] the tile source of [style] (ActionRunnable kind 6), unless it has it already. */
fun applyMapStyleTo(mapView: MapView, style: MapStyle, context: Context) {
    ActionRunnable(6, style, context, mapView, false).b()
}
