package mapviews;

/** Stands in for osmdroid's {@code MapView} (an AAR) under an invented name. */
public interface MapView {
    mapapi.MapController getController();
}
