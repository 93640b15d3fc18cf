package h5;

import java.util.concurrent.CopyOnWriteArrayList;

import org.osmdroid.views.overlay.Overlay;

/** Stands in for osmdroid's {@code OverlayManager} (an AAR) under the short name: the overlays, over {@code a} the tiles overlay. */
public class c_2 extends CopyOnWriteArrayList<Overlay> {
    public final h_2 a = new h_2();
}
