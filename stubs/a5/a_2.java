package a5;

/** Stands in for osmdroid's {@code MapListener} (an AAR) under the short name: {@code a()} runs when the map moves or zooms. */
public interface a_2 {
    void a();
}
