/*
 * Renders a settings switch row bound to a Boolean MutableState. The checked value is read from
 * the state on each composition, and the row's content is a composable lambda built from the
 * AppColors. Toggling goes to a PreferenceSaveCallback that holds the context and the same state
 * object. That callback is remembered in the composer and rebuilt only when a different Context
 * instance arrives.
 */
package app.ui;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import compose.Composer;
import compose.ComposerEmpty;
import compose.MutableState;
import kotlin.Unit;
import resources.StringResources;
import runtime.ActionCallback;
import runtime.ActionCallbacks;

public final class ThemedScreen implements Function2 {
    public final Context context;
    public final MutableState darkThemeState;
    /**
     * Despite the name, this is the color set handed to ScreenContent2 to build the row content.
     */
    public final AppColors callbacks;

    public ThemedScreen(Context context, MutableState mutableState, AppColors appColors) {
        this.context = context;
        this.darkThemeState = mutableState;
        this.callbacks = appColors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Low two bits equal to 2 on a skipping composer leave the row as it was; for example,
        // flags 2 skip but flags 3 recompose.
        if ((((Number) flagsArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = StringResources.stringResource(2131821743, composer);
            String subtitle = StringResources.stringResource(2131821744, composer);
            MutableState mutableState = this.darkThemeState;
            // The current value is read fresh on every composition; a state holding anything but a
            // Boolean fails this cast.
            boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
            ActionCallback content = ActionCallbacks.composableLambda(-1819450393, new ScreenContent2(7, this.callbacks), composer);
            composer.startReplaceGroup(-529094011);
            // changedInstance checks the context alone; the state object is captured when the
            // callback is first created and is not part of the cache key.
            boolean contextChanged = composer.changedInstance(this.context);
            Object saveCallback = composer.rememberedValue();
            if (contextChanged || saveCallback == ComposerEmpty.INSTANCE) {
                saveCallback = new PreferenceSaveCallback(this.context, mutableState, 3);
                composer.updateRememberedValue(saveCallback);
            }
            composer.endGroup(false);
            // The saved callback is passed as the switch's Function1, so each toggle reaches
            // PreferenceSaveCallback with the same state the checked value was read from.
            ComposeWidgets.switchRow(title, subtitle, booleanValue, content, null, (Function1) saveCallback, composer, 3072, 16);
        }
        return Unit.INSTANCE;
    }
}
