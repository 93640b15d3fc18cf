package mapapi;

/** Stands in for osmdroid's {@code IMapController} (an AAR) under an invented name. */
public interface MapController {
}
