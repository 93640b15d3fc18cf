package org.osmdroid.views;

import android.content.Context;

/** Stands in for osmdroid's {@code MapView} (an AAR) under its real name; see {@link g5.l_2}. */
public class MapView extends g5.l_2 {
    private final CustomZoomButtonsController zoomController = new CustomZoomButtonsController();
    private boolean multiTouch;
    private boolean tilesScaledToDpi;

    public MapView(Context context) {
        super(context);
    }

    public CustomZoomButtonsController getZoomController() {
        return zoomController;
    }

    /**
     * Only stores the flag; osmdroid's MapView turns on pinch-to-zoom gestures here.
     */
    public void setMultiTouchControls(boolean on) {
        multiTouch = on;
    }

    public void setTilesScaledToDpi(boolean on) {
        tilesScaledToDpi = on;
    }

    public void setHorizontalMapRepetitionEnabled(boolean on) {
        horizontalRepetition = on;
    }

    public void setVerticalMapRepetitionEnabled(boolean on) {
        verticalRepetition = on;
    }
}
