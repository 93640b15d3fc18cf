package app.widget;

/** Stands in for AndroidX appcompat's {@code ActionMenuPresenter} (an AAR) under an invented name: {@code showOverflow()}. */
public class OverflowPresenter {
    public boolean overflowShown;

    public boolean showOverflow() {
        overflowShown = true;
        return true;
    }
}
