package i5;

/** Stands in for osmdroid's {@code InfoWindow} (an AAR) under the short name: {@code a()} = close. */
public class b_2 {
    public boolean open;

    public void a() {
        open = false;
    }
}
