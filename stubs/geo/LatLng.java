package geo;

/** Stands in for osmdroid's {@code IGeoPoint} (an AAR) under an invented name. */
public interface LatLng extends Y4.a_2 {
}
