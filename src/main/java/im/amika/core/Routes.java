/*
 * Builds pedestrian-route and geo links to a point for OpenStreetMap, Google, Yandex, 2GIS and
 * generic map apps. Most of them reuse the shared coordinate text from LocationRules; only dgis
 * formats the numbers itself.
 */
package im.amika.core;

import A.r_2;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import t.p_2;

/**
 * Ссылки на маршрут до точки для разных карт и веба.
 * Формат координат общий — в [LocationRules.coordinates].
 */
public final class Routes {

    private Routes() {}

    public static final Routes INSTANCE = new Routes();

    private final String formatCoordinates(GeoPoint point) {
        return LocationRules.INSTANCE.coordinates(point);
    }

    public final String osm(GeoPoint point, GeoPoint origin) {
        Intrinsics.checkNotNullParameter(point, "point");
        // With no origin the route parameter starts with the encoded separator "%3B", leaving the
        // start empty before the destination.
        String p = origin != null ? formatCoordinates(origin) : "";
        String o = formatCoordinates(point);
        return "https://www.openstreetmap.org/directions?engine=fossgis_osrm_foot&route=" + p + "%3B" + o;
    }

    public final String google(GeoPoint point) {
        Intrinsics.checkNotNullParameter(point, "point");
        return r_2.p("google.navigation:q=", formatCoordinates(point), "&mode=w");
    }

    public final String yandex(GeoPoint point) {
        Intrinsics.checkNotNullParameter(point, "point");
        return r_2.p("yandexmaps://maps.yandex.ru/?rtext=~", formatCoordinates(point), "&rtt=pd");
    }

    public final String dgis(GeoPoint point) {
        Intrinsics.checkNotNullParameter(point, "point");
        // Locale.US keeps a dot as decimal separator on any device locale. Longitude goes first:
        // lat 55.75, lon 37.6 gives ".../to/37.600000,55.750000".
        String lon = String.format(Locale.US, "%.6f", Arrays.copyOf(new Object[]{Double.valueOf(point.getLon())}, 1));
        String lat = String.format(Locale.US, "%.6f", Arrays.copyOf(new Object[]{Double.valueOf(point.getLat())}, 1));
        return "dgis://2gis.ru/routeSearch/rsType/pedestrian/to/" + lon + "," + lat;
    }

    public final String anyMaps(GeoPoint point) {
        Intrinsics.checkNotNullParameter(point, "point");
        // A geo URI with a 0,0 position and the coordinates in the query, so any app that handles
        // geo: links can resolve it.
        return p_2.d("geo:0,0?q=", formatCoordinates(point));
    }
}
