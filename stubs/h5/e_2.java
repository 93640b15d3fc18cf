package h5;

/** Stands in for osmdroid's location overlay base (an AAR) under the short name: an overlay the app draws itself. */
public abstract class e_2 extends org.osmdroid.views.overlay.Overlay {
}
