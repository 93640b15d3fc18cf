package app.ui;

import im.amika.core.GeoPoint;

public final class MapLocationContent implements m4.e_2 {

    public final GeoPoint location;

    public final double zoom;

    public final V0.q_2 mapState;

    public final m4.c_2 onClick;

    public final m4.c_2 onLongClick;

    public final int changedBits;

    public MapLocationContent(
        GeoPoint location,
        double zoom,
        V0.q_2 mapState,
        m4.c_2 onClick,
        m4.c_2 onLongClick,
        int changedBits) {
        this.location = location;
        this.zoom = zoom;
        this.mapState = mapState;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedBits = changedBits;
    }

    /**
     * Calls OsmMapView again with the captured arguments. changedBits gets bit 0 set, but
     * OsmMapView, a plain Kotlin composable, takes no flags. A null object2 throws from
     * getClass(); its value is otherwise unused.
     */
    @Override
    public final Object g(Object object, Object object2) {
        J0.p_2 composer = (J0.p_2) object;
        ((Integer) object2).getClass();
        int $changed = J0.d_2.d0(
            changedBits |
                1
        );
        GeoPoint currentLocation = this.location;
        double currentZoom = this.zoom;
        m4.c_2 currentOnClick = this.onClick;
        m4.c_2 currentOnLongClick = this.onLongClick;
        MapComposablesKt.OsmMapView(
            currentLocation,
            currentZoom,
            mapState,
            (kotlin.jvm.functions.Function1) currentOnClick,
            (kotlin.jvm.functions.Function1) currentOnLongClick
        );
        return Z3.p_2.a;
    }
}
