package h5;

import android.graphics.drawable.BitmapDrawable;

/** Stands in for osmdroid's {@code TilesOverlay} (an AAR) under the short name: {@code f} the cached loading tile, {@code g}/{@code h} its colours. */
public class h_2 extends org.osmdroid.views.overlay.Overlay {
    public BitmapDrawable f;
    public int g = -1;
    public int h = -1;
}
