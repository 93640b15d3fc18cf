package org.osmdroid.views;

/** Stands in for osmdroid's {@code CustomZoomButtonsController} (an AAR): this renderer shows no buttons. */
public class CustomZoomButtonsController {
    public enum Visibility { ALWAYS, NEVER, SHOW_AND_FADEOUT }

    private Visibility visibility = Visibility.SHOW_AND_FADEOUT;

    public void setVisibility(Visibility value) {
        visibility = value;
    }

    public Visibility getVisibility() {
        return visibility;
    }
}
