package Y4;

/** Stands in for osmdroid's {@code IMapController} (an AAR) under the short name. */
public interface b_2 extends mapapi.MapController {
    double setZoom(double zoomLevel);

    void setCenter(a_2 point);

    void animateTo(a_2 point);
}
