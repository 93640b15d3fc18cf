package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

/** What a DisposableEffect gives back when it registered nothing: there is nothing to undo. */
public final class EmptyEffectResult implements DisposableEffectResult {
    public final int kind;

    public EmptyEffectResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
