package app.sync;

import app.ui.AppScreens;
import app.ui.EmojiPickerUi;
import app.ui.InviteScreensKt;
import app.ui.PlayerComposables;

/**
 * Restarts a composable that left this behind in its recompose scope: kind names the composable,
 * and the call repeats it with the flags it was given, marked forced.
 */
public final class DispatchFunction implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final Object[] captured;

    public DispatchFunction(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
        this.captured = new Object[0];
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = this.changed | 1;
        Object[] c = this.captured;
        switch (this.kind) {
            case 3:
            case 4:
                EmojiPickerUi.EmojiBoardContent(flags, (app.runtime.Composer) composer);
                break;
            case 6:
                PlayerComposables.LoadingSkeleton(flags, (J0.p_2) composer);
                break;
            case 7:
                PlayerComposables.ShelfDivider(flags, (J0.p_2) composer);
                break;
            case 9:
                InviteScreensKt.showSpacer(flags, (compose.Composer) composer);
                break;
            case 13:
                AppScreens.PhoneAccessContent(flags, (J0.p_2) composer);
                break;
            case 14:
                AppScreens.StorageContent(flags, (J0.p_2) composer);
                break;
            default:
                AppScreens.AboutContent(flags, (J0.p_2) composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
