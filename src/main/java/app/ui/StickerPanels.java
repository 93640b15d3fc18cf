package app.ui;

/** The sticker and GIF panel's state as a composition local; with none provided, the board shows emoji only. */
public final class StickerPanels {
    public static final J0.T0_2<StickerPanelState> localState = new J0.T0_2<>(() -> null);

    private StickerPanels() {
    }
}
