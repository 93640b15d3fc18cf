/*
 * Composes four switch rows in sequence, each with a title, an optional subtitle, the current
 * value read from Store.Me and leading content built from a PreviewRenderer over the shared
 * colors. The toggle handler of each row is a PrivacySetter kept in the composer's remembered
 * slot, so recomposition reuses it instead of building a new one. A spacer sits between
 * consecutive rows.
 */
package app.ui;

import im.amika.core.Store;

/**
 * Four switch rows: knock sound, ringtone, call tones and haptics. Each reads its current value
 * from settings, and toggles go through a remembered PrivacySetter.
 */
public final class NotificationSettingsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Source of every switch's current value; a different instance causes all four handlers to be
     * rebuilt.
     */
    public final Store.Me settings;
    public final kotlin.jvm.functions.Function0 onChange;
    /**
     * Only passed on to the PreviewRenderer leading content of each row.
     */
    public final AppColors state;

    public NotificationSettingsContent(Store.Me settings, kotlin.jvm.functions.Function0 onChange, AppColors state) {
        this.settings = settings;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        compose.Composer composer = (compose.Composer) composerObj;
        // When the low two bits of the change mask equal 2 and the composer allows skipping,
        // nothing is emitted and the previous output stays.
        if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource0 = Common.StringResources.stringResource(2131821804, composer);
            Store.Me settings = this.settings;
            // Values are read once per composition, so a row only shows a new value when this body
            // runs again.
            boolean knockSound = settings.getKnockSound();
            AppColors colors = this.state;
            // Wrapped by rememberLambda with a fixed key, a different one per row, so each row's
            // leading content has its own identity.
            Rendering.ComposableLambdaImpl rememberLambda = Rendering.ComposableLambdas.rememberLambda(-1237252896, new PreviewRenderer(2, colors), composer);
            composer.startReplaceableGroup(1011777147);
            // The non-short-circuit | makes both comparisons run on every pass, so the composer
            // records both inputs each time even when the first already reports a change.
            boolean update0 = composer.changedInstance(settings) | composer.changed(this.onChange);
            Object value = composer.rememberedValue();
            compose.Empty empty = compose.ComposerEmpty.EMPTY;
            // The handler is built on first composition, when the slot holds EMPTY, or whenever
            // settings or onChange differ from the last pass.
            if (update0 || value == empty) {
                // Each row hands PrivacySetter a different selector, 13 to 16 in row order, along
                // with the settings and the change callback.
                value = new PrivacySetter(settings, this.onChange::invoke, 13);
                composer.updateRememberedValue(value);
            }
            kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) value;
            // Closes the replaceable group opened just above; the start and end must stay paired
            // or the slot layout goes out of step.
            composer.endGroup(false);
            ComposeWidgets.switchRow(stringResource0, null, knockSound, rememberLambda, null, function, composer, 3072, 18);
            ComposeWidgets.spacer(0, composer);
            String stringResource1 = Common.StringResources.stringResource(2131821805, composer);
            boolean ringtone = settings.getRingtone();
            Rendering.ComposableLambdaImpl rememberLambda2 = Rendering.ComposableLambdas.rememberLambda(631018263, new PreviewRenderer(3, colors), composer);
            composer.startReplaceableGroup(1011782937);
            boolean update1 = composer.changedInstance(settings) | composer.changed(this.onChange);
            Object value2 = composer.rememberedValue();
            if (update1 || value2 == empty) {
                value2 = new PrivacySetter(settings, this.onChange::invoke, 14);
                composer.updateRememberedValue(value2);
            }
            kotlin.jvm.functions.Function1 function2 = (kotlin.jvm.functions.Function1) value2;
            composer.endGroup(false);
            ComposeWidgets.switchRow(stringResource1, null, ringtone, rememberLambda2, null, function2, composer, 3072, 18);
            ComposeWidgets.spacer(0, composer);
            String stringResource2 = Common.StringResources.stringResource(2131821802, composer);
            String stringResource3 = Common.StringResources.stringResource(2131821803, composer);
            boolean callTones = settings.getCallTones();
            Rendering.ComposableLambdaImpl rememberLambda3 = Rendering.ComposableLambdas.rememberLambda(-192663208, new PreviewRenderer(4, colors), composer);
            composer.startReplaceableGroup(1011796506);
            boolean update2 = composer.changedInstance(settings) | composer.changed(this.onChange);
            Object value3 = composer.rememberedValue();
            if (update2 || value3 == empty) {
                value3 = new PrivacySetter(settings, this.onChange::invoke, 15);
                composer.updateRememberedValue(value3);
            }
            kotlin.jvm.functions.Function1 function3 = (kotlin.jvm.functions.Function1) value3;
            composer.endGroup(false);
            // Unlike the first two rows, this one passes a subtitle string, and its last argument
            // is 16 instead of 18.
            ComposeWidgets.switchRow(stringResource2, stringResource3, callTones, rememberLambda3, null, function3, composer, 3072, 16);
            ComposeWidgets.spacer(0, composer);
            String stringResource4 = Common.StringResources.stringResource(2131821806, composer);
            String stringResource5 = Common.StringResources.stringResource(2131821807, composer);
            boolean haptics = settings.getHaptics();
            Rendering.ComposableLambdaImpl rememberLambda4 = Rendering.ComposableLambdas.rememberLambda(-1016344679, new PreviewRenderer(5, colors), composer);
            composer.startReplaceableGroup(1011804984);
            boolean update3 = composer.changedInstance(settings) | composer.changed(this.onChange);
            Object value4 = composer.rememberedValue();
            if (update3 || value4 == empty) {
                value4 = new PrivacySetter(settings, this.onChange::invoke, 16);
                composer.updateRememberedValue(value4);
            }
            kotlin.jvm.functions.Function1 function4 = (kotlin.jvm.functions.Function1) value4;
            composer.endGroup(false);
            ComposeWidgets.switchRow(stringResource4, stringResource5, haptics, rememberLambda4, null, function4, composer, 3072, 16);
        }
        return kotlin.Unit.INSTANCE;
    }
}
