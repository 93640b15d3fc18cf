package maps;

import android.view.View;

import java.util.List;

/** Stands in for osmdroid's {@code MapView} (an AAR) under an invented name. */
public interface MapView {
    List<org.osmdroid.views.overlay.Overlay> getOverlays();

    void setOnTouchListener(View.OnTouchListener listener);
}
