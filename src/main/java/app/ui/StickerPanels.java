package app.ui;

/**
 * The sticker and GIF panel's state as a composition local: the one the talk provides it under
 * (PlayerComposables.firstLambda); with none provided, the board shows emoji only.
 */
public final class StickerPanels {
    @SuppressWarnings("unchecked")
    public static final J0.T0_2<StickerPanelState> localState = PlayerComposables.firstLambda;

    private StickerPanels() {
    }
}
