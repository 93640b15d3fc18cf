package mapviews;

/** Stands in for osmdroid's {@code MapController} (an AAR) under an invented name: {@code animateTo(point, zoom)}. */
public interface CameraController {
    void animateTo(geo.LatLng point, Double zoom);
}
