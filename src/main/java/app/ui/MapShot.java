/*
 * Immutable value holding a latitude, a longitude and a zoom, with field-by-field equality, a
 * matching hash and a "Shot(lat=..., lon=..., zoom=...)" text form.
 */
package app.ui;

public final class MapShot {
   public final double latitude;
   public final double longitude;
   public final int zoom;

   public MapShot(double latitude, double longitude, int zoom) {
      this.latitude = latitude;
      this.longitude = longitude;
      this.zoom = zoom;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MapShot)) {
         return false;
      } else {
         MapShot shot = (MapShot)other;
         // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0. This agrees
         // with Double.hashCode, so equal shots always hash alike.
         if (Double.compare(this.latitude, shot.latitude) != 0) {
            return false;
         } else if (Double.compare(this.longitude, shot.longitude) != 0) {
            return false;
         } else {
            return this.zoom == shot.zoom;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Double.hashCode(this.latitude);
      // The hash combines the fields in order with factor 31: (h(lat) * 31 + h(lon)) * 31 + zoom.
      result = result * 31 + Double.hashCode(this.longitude);
      result = result * 31 + Integer.hashCode(this.zoom);
      return result;
   }

   @Override
   public final String toString() {
      return "Shot(lat=" + this.latitude + ", lon=" + this.longitude + ", zoom=" + this.zoom + ")";
   }
}
