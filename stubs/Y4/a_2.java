package Y4;

/** Stands in for osmdroid's {@code IGeoPoint} (an AAR) under the short name. */
public interface a_2 {
    double getLatitude();

    double getLongitude();
}
